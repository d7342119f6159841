/*
 * Fills one row of a team-activity sign-up list with a member's details: WeChat id, phone, travel
 * mode, lodging, dinner attendance, whether they bring guests, and the guest count. Each coded
 * field maps to a fixed Chinese label. The row's text colours then depend on whether the item's
 * user id matches the one held by UserDataManager. Taps on the guest count go to the child-click
 * listener that the host screen sets on this adapter.
 */
package com.brivavex.golf.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamActivityApplyMembersBean;
import com.brivavex.golf.utils.UserDataManager;

import java.util.List;

/**
 * 组队活动 会员要求报名内容
 */
public class TeamActivityApplyContentAdapter extends BaseQuickAdapter<TeamActivityApplyMembersBean, BaseViewHolder> {


    /**
     * Every row uses the same item layout, and the list passed in becomes the adapter's data.
     */
    public TeamActivityApplyContentAdapter(List<TeamActivityApplyMembersBean> data) {
        super(R.layout.team_activity_apply_content_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamActivityApplyMembersBean item) {


        // A null entry binds nothing, so the recycled row keeps what it showed before.
        if (item == null) {
            return;
        }

        boolean isMyself = false; //是否是我自己

        TextView tv_weixin = helper.getView(R.id.tv_weixin);
        tv_weixin.setText(item.getWechat_num());

        TextView tv_phone = helper.getView(R.id.tv_phone);
        // Joining with "" turns the phone value into text, so a null phone shows as "null".
        tv_phone.setText("" + item.getPhone());

        // Modes 0 (跟团, group travel) and 1 (自驾, self-drive) show one label and hide the two-line
        // group. Mode 2 shows only the outbound trip. Any other value, including 3, shows both the
        // outbound trip and the return journey.
        TextView tv_traffic_single = helper.getView(R.id.tv_traffic_single);
        TextView tv_traffic_goto = helper.getView(R.id.tv_traffic_goto);
        TextView tv_traffic_back = helper.getView(R.id.tv_traffic_back);
        LinearLayout ll_traffic_two = helper.getView(R.id.ll_traffic_two);


        //   0=跟团，1=自驾 2=单程 3=往返
        if (item.getTraffic_mode() == 0) {
            tv_traffic_single.setVisibility(View.VISIBLE);
            tv_traffic_single.setText("跟团");
            ll_traffic_two.setVisibility(View.GONE);
        } else if (item.getTraffic_mode() == 1) {
            tv_traffic_single.setVisibility(View.VISIBLE);
            tv_traffic_single.setText("自驾");
            ll_traffic_two.setVisibility(View.GONE);
        } else if (item.getTraffic_mode() == 2) {

            tv_traffic_single.setVisibility(View.GONE);
            ll_traffic_two.setVisibility(View.VISIBLE);

            tv_traffic_goto.setVisibility(View.VISIBLE);
            tv_traffic_goto.setText(item.getTrip());
            tv_traffic_back.setVisibility(View.GONE);
        } else {

            // This branch covers mode 3 and every unlisted value.
            tv_traffic_single.setVisibility(View.GONE);
            ll_traffic_two.setVisibility(View.VISIBLE);

            tv_traffic_goto.setVisibility(View.VISIBLE);
            tv_traffic_goto.setText(item.getTrip());

            tv_traffic_back.setVisibility(View.VISIBLE);
            tv_traffic_back.setText(item.getJourney());
        }

        TextView stay = helper.getView(R.id.stay);
        // Lodging code 0 is self-paid, 1 is a group single room, and 2 is a group double room.
        if (item.getStay() == 0) {
            stay.setText("自费（自定）");
        } else if (item.getStay() == 1) {
            stay.setText("跟团（单人间）");
        } else if (item.getStay() == 2) {
            stay.setText("跟团（双人间）");
        }


        TextView join = helper.getView(R.id.join);
        // A dinner flag of 0 means attending. Every other value shows "不参加" (not attending).
        if (item.getIs_attend_dinner() == 0) {
            join.setText("参加");
        } else {
            join.setText("不参加");
        }


        TextView tv_have_carry = helper.getView(R.id.tv_have_carry);
        // The same rule applies here: 0 maps to "是" (yes), and anything else maps to "否" (no).
        if (item.getIs_carry() == 0) {
            tv_have_carry.setText("是");
        } else {
            tv_have_carry.setText("否");
        }


        TextView tv_carry_num = helper.getView(R.id.tv_carry_num);
        // A null guest list counts as zero. Otherwise the count is the list size, so three guest
        // entries show "3".
        if (item.getGuest_data() == null) {
            tv_carry_num.setText("0");
        } else {
            tv_carry_num.setText("" + item.getGuest_data().size());
        }


        // Taps on the count reach the adapter's child-click listener along with this row's
        // position.
        helper.addOnClickListener(R.id.tv_carry_num);




        /**
         * 判断是否是我自己的资料
         */
        if (item.getUser_id() == UserDataManager.getInstance().getUserId()) {
            isMyself = true;
        } else {
            isMyself = false;
        }


        // The user-id match sets every colour below. The user's own row uses ff1dbca1 text and
        // other rows use white. The guest count takes the reverse pair so it stands apart from the
        // rest of its row.
        tv_weixin.setTextColor(helper.itemView.getContext().getColor(isMyself ? R.color.ff1dbca1 : R.color.white));
        tv_phone.setTextColor(helper.itemView.getContext().getColor(isMyself ? R.color.ff1dbca1 : R.color.white));
        tv_traffic_single.setTextColor(helper.itemView.getContext().getColor(isMyself ? R.color.ff1dbca1 : R.color.white));
        tv_traffic_goto.setTextColor(helper.itemView.getContext().getColor(isMyself ? R.color.ff1dbca1 : R.color.white));
        tv_traffic_back.setTextColor(helper.itemView.getContext().getColor(isMyself ? R.color.ff1dbca1 : R.color.white));
        stay.setTextColor(helper.itemView.getContext().getColor(isMyself ? R.color.ff1dbca1 : R.color.white));
        join.setTextColor(helper.itemView.getContext().getColor(isMyself ? R.color.ff1dbca1 : R.color.white));
        tv_have_carry.setTextColor(helper.itemView.getContext().getColor(isMyself ? R.color.ff1dbca1 : R.color.white));
        tv_carry_num.setTextColor(helper.itemView.getContext().getColor(isMyself ? R.color.white : R.color.ff1dbca1));

    }


}
