/*
 * Fills each tee-off group of a team activity: the group number, a four-column grid of member
 * heads from a nested TeamGroupingHeadAdapter, the departure time and hole, and a tag on the group
 * that contains the logged-in user. Membership is decided by isMyGroup, which turns each entry of
 * the loosely typed person list into a PersonDataItemBean through Gson and compares user ids.
 * convert calls it once and reuses the result for both the badge and the tag. Taps on the row's
 * touch overlay reach the host screen through the child-click listener.
 */
package com.brivavex.golf.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamGroupDetailBean;
import com.brivavex.golf.utils.DateUtils;
import com.brivavex.golf.utils.UserDataManager;

import java.util.List;

/**
 * 组队活动分组
 */
public class TeamActivityGroupingAdapter extends BaseQuickAdapter<TeamGroupDetailBean.PersonDataBean, BaseViewHolder> {

    public TeamActivityGroupingAdapter(List<TeamGroupDetailBean.PersonDataBean> data) {
        super(R.layout.team_activity_grouping_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamGroupDetailBean.PersonDataBean item) {

        TextView tv_grouping_num = helper.getView(R.id.tv_grouping_num);
        // Shows the raw layout position. The screen's header view takes position 0, so the first
        // group shows "1".
        tv_grouping_num.setText(helper.getLayoutPosition() + "");

        // This is computed once per bind because each call runs every member through a Gson round
        // trip.
        boolean isMyGroup = isMyGroup(item);

        if (isMyGroup) {
            tv_grouping_num.setBackgroundResource(R.drawable.round_1dbca1_100dp_bg);
        } else {
            tv_grouping_num.setBackgroundResource(R.drawable.stoke_1dp_round_1dbca1_100dp_bg);
        }


        // A new grid layout manager and head adapter are made on each bind, so a recycled row
        // never shows the previous group's heads. The item's person list is handed over as-is.
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        TeamGroupingHeadAdapter headAdapter = new TeamGroupingHeadAdapter(null);
        recyclerView.setAdapter(headAdapter);
        headAdapter.setNewData(item.getPerson_data());


        TextView tv_time = helper.getView(R.id.tv_time);

        // The departure time must be a numeric string. If it does not parse, the exception is
        // caught and the time view is cleared.
        try {
            long time = Long.parseLong(item.getDeparture_time());
            tv_time.setText(DateUtils.dataY_M_D_mm(time));
        } catch (Exception e) {
            e.printStackTrace();
            tv_time.setText("");
        }


        TextView tv_hole = helper.getView(R.id.tv_hole);
        tv_hole.setText(item.getDeparture_hole());

        TextView tv_my_tag = helper.getView(R.id.tv_my_tag);
        if (isMyGroup) {
            tv_my_tag.setVisibility(View.VISIBLE);
        } else {
            tv_my_tag.setVisibility(View.GONE);
        }


        // Registering the overlay lets the whole group row report a single child click.
        helper.addOnClickListener(R.id.view_touch_click);

    }


    /**
     * 判断用户是不是自己的组
     *
     * @param item
     * @return
     */
    public boolean isMyGroup(TeamGroupDetailBean.PersonDataBean item) {

        // The loop does not stop at the first match. The result is true if any usable entry
        // carries the current user's id.
        try {
            boolean isMyGroup = false;
            for (int i = 0; i < item.getPerson_data().size(); i++) {

                // 列表类型的元素不是队员数据，跳过
                if (!(item.getPerson_data().get(i) instanceof List)) {
                    // The entries are loosely typed objects. Each one is written back to JSON and
                    // parsed as PersonDataItemBean so its user_id can be read.
                    Gson gson = new Gson();

                    String jsonData = gson.toJson(item.getPerson_data().get(i));
                    TeamGroupDetailBean.PersonDataItemBean ret = gson.fromJson(jsonData, TeamGroupDetailBean.PersonDataItemBean.class);

                    // A null entry serializes to "null", which Gson parses back to null, so this
                    // check skips it.
                    if (ret != null) {

                        if (ret.getUser_id() == UserDataManager.getInstance().getUserId()) {
                            isMyGroup = true;
                        }
                    }
                }
            }

            return isMyGroup;
        } catch (Exception e) {
            e.printStackTrace();

            // Any failure, such as a null person list or JSON that does not fit the bean, returns
            // false, and the group is drawn as someone else's.
            return false;
        }

    }
}
