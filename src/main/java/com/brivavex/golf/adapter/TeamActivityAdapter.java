/*
 * Binds TeamActivityBean entries to team_activity_item_layout rows, showing the event image, team
 * name, what the team covers, the place, a month-day date range, and a status label on tv_part.
 * Taps on that label reach the host's item-child click listener. The two-argument constructor can
 * turn on history mode, which gives the label the round_10dp_979797 background; the one-argument
 * constructor leaves it off.
 */
package com.brivavex.golf.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamActivityBean;
import com.brivavex.golf.utils.DateUtils;
import com.brivavex.golf.weight.RoundCornerImageView;

import java.util.List;

public class TeamActivityAdapter extends BaseQuickAdapter<TeamActivityBean, BaseViewHolder> {

    private boolean isHistory;

    public TeamActivityAdapter(List<TeamActivityBean> data) {
        super(R.layout.team_activity_item_layout, data);
    }

    public TeamActivityAdapter(List<TeamActivityBean> data, boolean isHistory) {
        super(R.layout.team_activity_item_layout, data);
        this.isHistory = isHistory;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamActivityBean item) {
        if (item == null) {
            return;
        }
        RoundCornerImageView userImg = helper.getView(R.id.iv_activity_icon);
        // A fresh options object is built for each bind, using the team album default icon while
        // loading and on error.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.iv_team_album_defult_icon)
                .error(R.mipmap.iv_team_album_defult_icon);
        Glide.with(mContext).load(item.getEvent_image()).apply(requestOptions).into(userImg);
        ((TextView) helper.getView(R.id.tv_name)).setText(item.getTeam_name());
        TextView contentTv=helper.getView(R.id.tv_content);
        // An empty or null value clears the text, so a recycled row does not keep the previous
        // entry's line.
        if(!TextUtils.isEmpty(item.getTeam_undertake())){
            contentTv.setText("球队承担："+item.getTeam_undertake());
        }else{
            contentTv.setText("");
        }
        ((TextView) helper.getView(R.id.tv_address)).setText(item.getEvent_place());
        ((TextView) helper.getView(R.id.time_tv)).setText(DateUtils.dataM_D(item.getStart_time()) + "-" + DateUtils.dataM_D(item.getEnd_time()));

//        0-待发布，1-报名，2-报名截止，3-进行中，4-已结束，5-已下架,6为我的赛事状态已参加
        TextView part = helper.getView(R.id.tv_part);
        // This only sets the history background; in the default mode no background is set here.
        if (isHistory) {
            part.setBackgroundResource(R.drawable.round_10dp_979797);
        }
        if (item.getEvent_state() == 0) {
            part.setText("待发布");
        } else if (item.getEvent_state() == 1) {
            part.setText("报名参加");
        } else if (item.getEvent_state() == 2) {
            part.setText("报名截止");
        } else if (item.getEvent_state() == 3) {
            part.setText("进行中");
        } else if (item.getEvent_state() == 4) {
            part.setText("已结束");
        } else if (item.getEvent_state() == 5) {
            part.setText("已下架");
        }else if (item.getEvent_state() == 6) {
            part.setText("已参加");
        }else{
            part.setText("");
        }
        // Registers the status label so its taps go to the item-child click listener.
        helper.addOnClickListener(R.id.tv_part);

    }
}
