/*
 * Fills the list of requests to join a team with avatar, name, reason, a status badge and the last
 * update time. The whole bind runs inside one try block. A failure at any step, such as an update
 * time that is not a number, stops that row's binding and is only printed.
 */
package com.brivavex.golf.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.ApplyTeamBean;
import com.brivavex.golf.utils.DateUtils;
import com.brivavex.golf.utils.GlideUtils;

import java.util.List;

/**
 * 申请入队
 */
public class TeamApplyAdapter extends BaseQuickAdapter<ApplyTeamBean, BaseViewHolder> {

    public TeamApplyAdapter(List<ApplyTeamBean> data) {
        super(R.layout.team_apply_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyTeamBean item) {

        if (item == null) {
            return;
        }

        try {
            ImageView iv_head = helper.getView(R.id.iv_head);

            TextView tv_nick_name = helper.getView(R.id.tv_name);

            TextView tv_reason = helper.getView(R.id.tv_reason);

            TextView tv_time = helper.getView(R.id.tv_time);

            TextView tv_status = helper.getView(R.id.tv_status);


            GlideUtils.showImage(helper.itemView.getContext(), item.getAvatar_url(), iv_head);
            tv_nick_name.setText(item.getName());
            tv_reason.setText(item.getReason());

            // Status 0 shows "已申请" (applied) on fcac2e, 1 shows "已通过" (approved) on 1dbca1, and 2
            // shows "未通过" (rejected) on ff4d4f.
            if (item.getStatue() == 0) {
                tv_status.setText("已申请");
                tv_status.setBackgroundResource(R.drawable.round_fcac2e_100dp_bg);
            } else if (item.getStatue() == 1) {
                tv_status.setText("已通过");
                tv_status.setBackgroundResource(R.drawable.round_1dbca1_100dp_bg);
            } else if (item.getStatue() == 2) {
                tv_status.setText("未通过");
                tv_status.setBackgroundResource(R.drawable.round_ff4d4f_100dp_bg);
            }


            // Clearing first means a parse failure leaves an empty time rather than the one from
            // the recycled view.
            tv_time.setText("");
            // updated_at must be a numeric string. A value such as "abc" throws
            // NumberFormatException, which the catch below handles.
            tv_time.setText(DateUtils.getDateTime(Long.parseLong(item.getUpdated_at())));

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
