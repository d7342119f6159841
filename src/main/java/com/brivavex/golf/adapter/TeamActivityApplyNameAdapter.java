/*
 * Fills the numbered list of people signed up for a team activity: a position-based number, the
 * name, and an optional role tag. The logged-in user's row, found by comparing the item's user id
 * with UserDataManager's, gets a filled badge with the colours swapped.
 */
package com.brivavex.golf.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamActivityApplyMembersBean;
import com.brivavex.golf.utils.UserDataManager;

import java.util.List;

/**
 * 组队活动 报名人员名单
 */
public class TeamActivityApplyNameAdapter extends BaseQuickAdapter<TeamActivityApplyMembersBean, BaseViewHolder> {


    public TeamActivityApplyNameAdapter(List<TeamActivityApplyMembersBean> data) {
        super(R.layout.team_activity_apply_name_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamActivityApplyMembersBean item) {


        TextView tv_name = helper.getView(R.id.tv_name);

        TextView tv_num = helper.getView(R.id.tv_num);

        TextView tv_tag = helper.getView(R.id.tv_tag);


        /**
         * 判断是否是我自己的资料
         */
        if (item.getUser_id() == UserDataManager.getInstance().getUserId()) {
            // The own row gets a filled badge with a white number and a name in ff1dbca1. Every
            // other row gets an outlined badge and a white name. Both branches set all three
            // values, so recycled rows never keep the other style.
            tv_num.setBackgroundResource(R.drawable.round_1dbca1_100dp_bg);
            tv_num.setTextColor(helper.itemView.getContext().getColor(R.color.white));
            tv_name.setTextColor(helper.itemView.getContext().getColor(R.color.ff1dbca1));
        } else {
            tv_num.setBackgroundResource(R.drawable.stoke_1dp_round_1dbca1_100dp_bg);
            tv_num.setTextColor(helper.itemView.getContext().getColor(R.color.ff1dbca1));
            tv_name.setTextColor(helper.itemView.getContext().getColor(R.color.white));
        }

        // A null or empty role name sets the tag to GONE, so rows without a role leave no gap.
        if (!TextUtils.isEmpty(item.getRole_name())) {
            tv_tag.setVisibility(View.VISIBLE);
            tv_tag.setText(item.getRole_name());
        } else {
            tv_tag.setVisibility(View.GONE);
        }
        tv_name.setText(item.getName());
        // The number comes from layout position plus one, so position 0 reads "1". It reflects
        // list order, not any field of the item.
        tv_num.setText((helper.getLayoutPosition() + 1) + "");

    }


}
