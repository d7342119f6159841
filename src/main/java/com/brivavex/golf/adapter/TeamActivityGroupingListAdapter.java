/*
 * Fills the list of team-activity rounds with each entry's client name and start time. The button
 * label depends on a mode fixed when the adapter is built: grouping entry or ranking view.
 */
package com.brivavex.golf.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamGroupBean;
import com.brivavex.golf.utils.DateUtils;

import java.util.List;

/**
 * 组队活动分组列表
 */
public class TeamActivityGroupingListAdapter extends BaseQuickAdapter<TeamGroupBean, BaseViewHolder> {

    /**
     * The one-argument constructor leaves this at 0. Nothing changes it after construction.
     */
    private int type = 0; //  0是组队（分组首发） 1是组赛

    public TeamActivityGroupingListAdapter(List<TeamGroupBean> data) {
        super(R.layout.team_activity_grouping_list_item_layout, data);
    }

    /**
     * @param data
     * @param type 0是组队（分组首发） 1是组赛
     */
    public TeamActivityGroupingListAdapter(List<TeamGroupBean> data, int type) {
        super(R.layout.team_activity_grouping_list_item_layout, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamGroupBean item) {

        if (item == null) {
            return;
        }

        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getClient_name());

        TextView tv_time = helper.getView(R.id.tv_time);
        // The start time is passed unchanged to DateUtils.dataY_M_D_mm for display.
        tv_time.setText(DateUtils.dataY_M_D_mm(item.getStart_time()));

        TextView tv_start = helper.getView(R.id.tv_start);
        // Only 1 picks "查看排名" (view ranking). Every other value, including the default 0, shows
        // "进入分组" (enter grouping).
        if (type == 1) {
            tv_start.setText("查看排名");
        } else {
            tv_start.setText("进入分组");
        }

    }
}
