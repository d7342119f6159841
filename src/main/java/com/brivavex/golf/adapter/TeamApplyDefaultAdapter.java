/*
 * Fills the default list of members in a team join request with a position number badge, avatar,
 * name and optional role flag. The logged-in user's row, found by comparing the item's user id
 * with UserDataManager's, gets a filled badge and a coloured name.
 */
package com.brivavex.golf.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamActivityApplyMembersBean;
import com.brivavex.golf.utils.GlideUtils;
import com.brivavex.golf.utils.UserDataManager;

import java.util.List;

/**
 * 默认申请入队的数据
 */
public class TeamApplyDefaultAdapter extends BaseQuickAdapter<TeamActivityApplyMembersBean, BaseViewHolder> {

    public TeamApplyDefaultAdapter(List<TeamActivityApplyMembersBean> data) {
        super(R.layout.team_apply_default_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamActivityApplyMembersBean item) {

        if (item == null) {
            return;
        }

        TextView tv_num = helper.getView(R.id.tv_num);
        // Numbering is layout position plus one, so the first row reads "1" and the fifth reads
        // "5".
        tv_num.setText((helper.getLayoutPosition() + 1) + "");

        TextView tv_nick_name = helper.getView(R.id.tv_name);
        // The own row gets a filled badge with a white number and a name in ff1dbca1. Other rows
        // get an outlined badge and a white name. Both branches set every value so recycled rows
        // are restyled.
        if (item.getUser_id() == UserDataManager.getInstance().getUserId()) {
            tv_num.setBackgroundResource(R.drawable.round_1dbca1_100dp_bg);
            tv_num.setTextColor(helper.itemView.getContext().getColor(R.color.white));
            tv_nick_name.setTextColor(helper.itemView.getContext().getColor(R.color.ff1dbca1));
        } else {
            tv_num.setBackgroundResource(R.drawable.stoke_1dp_round_1dbca1_100dp_bg);
            tv_num.setTextColor(helper.itemView.getContext().getColor(R.color.ff1dbca1));
            tv_nick_name.setTextColor(helper.itemView.getContext().getColor(R.color.white));
        }


        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // The item's image is passed to GlideUtils for the avatar icon.
        GlideUtils.showImage(helper.itemView.getContext(), item.getImage(), iv_icon);


        tv_nick_name.setText(item.getName());

        TextView tv_flag = helper.getView(R.id.tv_flag);
        // A null or empty role name sets the flag to GONE. Otherwise the role name is shown as the
        // flag text.
        if (TextUtils.isEmpty(item.getRole_name())) {
            tv_flag.setVisibility(View.GONE);
        } else {
            tv_flag.setVisibility(View.VISIBLE);
            tv_flag.setText(item.getRole_name());
        }

    }
}
