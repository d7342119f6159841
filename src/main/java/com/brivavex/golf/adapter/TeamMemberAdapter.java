/*
 * Binds TeamMemberBean rows for the member search list: an avatar through GlideUtils, the name,
 * the phone in full-width brackets, an optional role label and a founder badge. Both optional
 * views get their visibility set in each branch because rows are recycled, and a label or badge
 * from an earlier item would otherwise stay visible.
 */
package com.brivavex.golf.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamMemberBean;
import com.brivavex.golf.utils.GlideUtils;

import java.util.List;

public class TeamMemberAdapter extends BaseQuickAdapter<TeamMemberBean, BaseViewHolder> {
    public TeamMemberAdapter(List<TeamMemberBean> data) {
        super(R.layout.team_member_serach_item_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TeamMemberBean item) {

        // A null entry is skipped and leaves the recycled row's earlier content in place.
        if (item == null) return;
        ImageView headIv = helper.getView(R.id.team_head_portrait_iv);
        GlideUtils.showImage(helper.itemView.getContext(), item.getAvatar_url(), headIv);

        TextView nameTv = helper.getView(R.id.item_tv);
        nameTv.setText(item.getName());

        TextView phoneTv = helper.getView(R.id.phone_tv);
        // For a phone of 123 the text is （123）; a null phone shows as （null） through string
        // concatenation.
        phoneTv.setText("（"+item.getPhone()+"）");

        TextView roleNameTv = helper.getView(R.id.role_name_tv);
        // TextUtils.isEmpty treats null and "" alike, and both hide the label instead of leaving a
        // blank gap.
        if (TextUtils.isEmpty(item.getRole_name())) {
            roleNameTv.setVisibility(View.GONE);
        }else {
            roleNameTv.setVisibility(View.VISIBLE);
            roleNameTv.setText(item.getRole_name());
        }

        TextView captainPic = helper.getView(R.id.captain_pic);
        // Only the value 1 shows the badge; 0 or any other value hides it.
        if (item.getIsFounder() == 1) {
            captainPic.setVisibility(View.VISIBLE);
        }else {
            captainPic.setVisibility(View.GONE);
        }
    }
}
