/*
 * Binds team applications and team notices into my_team_apply_item_layout rows through the base
 * quick adapter's convert callback. Each row shows the team image and name, the kind of event, the
 * update time formatted by DateUtils, and a coloured status badge. Null items are skipped.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.MyTeamApplyBean;
import com.brivavex.golf.utils.DateUtils;
import com.brivavex.golf.utils.GlideUtils;

import java.util.List;

public class MyTeamApplyAdapter extends BaseQuickAdapter<MyTeamApplyBean, BaseViewHolder> {
    public MyTeamApplyAdapter(@Nullable List<MyTeamApplyBean> data) {
        super(R.layout.my_team_apply_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeamApplyBean item) {
        if (item == null) return;
        ImageView iconIv = helper.getView(R.id.iv_icon);
        Context context = helper.itemView.getContext();
        GlideUtils.showImage(context, item.getTeam_image(), iconIv);
        TextView nameTv = helper.getView(R.id.tv_name);
        nameTv.setText(item.getTeam_name());

        TextView tv_type = helper.getView(R.id.tv_type);
        // Checks run in order of precedence: a dissolved team wins over a removal, and a removal
        // wins over the request type. Only then does type 1 read as a join request and any other
        // type as a leave request.
        if (item.getIs_dissolve() == 1) {
            tv_type.setText("球队解散");
        } else {
            if (item.getIs_kick() == 1) {
                tv_type.setText("请离球队");
            } else {
                if (item.getType() == 1) {
                    tv_type.setText("入队申请");
                } else {
                    tv_type.setText("退队申请");
                }
            }
        }
        TextView time_tv = helper.getView(R.id.tv_time);
        // updated_at must hold a decimal long. Long.parseLong throws NumberFormatException on
        // anything else, null included, and nothing here catches it.
        String dateTime = DateUtils.getDateTime(Long.parseLong(item.getUpdated_at()));
        time_tv.setText(dateTime);

        TextView status = helper.getView(R.id.tv_status);
        // Statue 0, 1 and 2 give orange applied, green approved and red rejected badges. Other
        // values leave the badge as an earlier bind set it.
        if(item.getStatue()==0){
            status.setText("已申请");
            status.setBackgroundResource(R.drawable.round_fcac2e_100dp_bg);
        }else if(item.getStatue()==1){
            status.setText("已通过");
            status.setBackgroundResource(R.drawable.round_1dbca1_100dp_bg);
        }else if(item.getStatue()==2){
            status.setText("未通过");
            status.setBackgroundResource(R.drawable.round_ff4d4f_100dp_bg);
        }

    }
}
