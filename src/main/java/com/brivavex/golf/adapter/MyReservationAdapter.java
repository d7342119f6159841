/*
 * Binds the user's reservations into item_my_reservation rows through the base quick adapter's
 * convert callback. Each row shows the course name, tee time, party size with a grouping label,
 * and the order reference. A status badge and row background are chosen from the appointment
 * state, and taps on the row area are reported through the adapter's child-click mechanism.
 */
package com.brivavex.golf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.MyReservationBean;

public class MyReservationAdapter extends BaseQuickAdapter<MyReservationBean.DataBean, BaseViewHolder> {


    public MyReservationAdapter() {
        super(R.layout.item_my_reservation);

    }


    @Override
    protected void convert(BaseViewHolder helper, MyReservationBean.DataBean item) {
        helper.setText(R.id.tv_ball_game_name, item.getClient_name());
        helper.setText(R.id.tv_tee_time_value, item.getTee_time());
        // Builds the party text from the count, 人, three spaces and the grouping label, so 4
        // people with type 0 read "4人   拼组".
        helper.setText(R.id.tv_people_num_value, item.getNumber_people() + "人   " + appointment_type(item.getAppointment_type()));
        helper.setText(R.id.tv_order_num_value, item.getOrder_ref());

        // States 0 to 2 (pending, booked, completed) keep the lighter row background, with state 0
        // alone getting the green badge. States 3 to 6 (cancelled, failed, refunding) switch to
        // the darker shapes. A state outside 0 to 6 matches no case, so the badge and background
        // keep what an earlier bind set on the recycled view.
        switch (item.getAppointment_state()) {
            case 0:
                helper.setBackgroundRes(R.id.tv_status, R.drawable.my_reservation_status_shape_green);
                helper.setText(R.id.tv_status, "待确认");
                helper.setBackgroundRes(R.id.rl_data, R.drawable.translucent_6_254a51);
                break;

            case 1:
                helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_corners_6_translucent30_b2);
                helper.setText(R.id.tv_status, "预订成功");
                helper.setBackgroundRes(R.id.rl_data, R.drawable.translucent_6_254a51);
                break;
            case 2:
                helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_corners_6_translucent30_b2);
                helper.setText(R.id.tv_status, "已完成");
                helper.setBackgroundRes(R.id.rl_data, R.drawable.translucent_6_254a51);
                break;

            case 3:
                helper.setBackgroundRes(R.id.tv_status, R.drawable.my_reservation_status_shape_black);
                helper.setText(R.id.tv_status, "已取消");
                helper.setBackgroundRes(R.id.rl_data, R.drawable.my_reservation_bg_shape);
                break;


            case 4:
                helper.setBackgroundRes(R.id.tv_status, R.drawable.my_reservation_status_shape_black);
                helper.setText(R.id.tv_status, "预定失败");
                helper.setBackgroundRes(R.id.rl_data, R.drawable.my_reservation_bg_shape);
                break;

            case 5:
                helper.setBackgroundRes(R.id.tv_status, R.drawable.my_reservation_status_shape_black);
                helper.setText(R.id.tv_status, "退款中");
                helper.setBackgroundRes(R.id.rl_data, R.drawable.my_reservation_bg_shape);
                break;

            case 6:
                helper.setBackgroundRes(R.id.tv_status, R.drawable.my_reservation_status_shape_black);
                helper.setText(R.id.tv_status, "预订失败");
                helper.setBackgroundRes(R.id.rl_data, R.drawable.my_reservation_bg_shape);
                break;
        }

        // Registers rl_data so a tap on it reaches the item child click listener set on this
        // adapter.
        helper.addOnClickListener(R.id.rl_data);
    }

    /**
     * Maps type 0 to 拼组; every other value, negatives included, maps to 非拼组.
     */
    private String appointment_type(int type) {
        String types;
        if (type == 0) {
            types = "拼组";
        } else {
            types = "非拼组";
        }
        return types;
    }
}
