/*
 * Lists the user's reservations from MyReservationBean.DataBean using BaseQuickAdapter with
 * item_my_reservation. Each row shows the course name, tee time, party size with grouping type,
 * and order reference. A status badge and card background are chosen from appointment_state. Taps
 * on the rl_data card are registered as child clicks, so the hosting screen handles them through
 * BaseQuickAdapter's child-click listener.
 */
package com.brivavex.golf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.MyReservationBean;

public class HistoryReservationAdapter extends BaseQuickAdapter<MyReservationBean.DataBean, BaseViewHolder> {
    public HistoryReservationAdapter() {
        super(R.layout.item_my_reservation);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyReservationBean.DataBean dataBean) {
        helper.setText(R.id.tv_ball_game_name, dataBean.getClient_name());
        helper.setText(R.id.tv_tee_time_value, dataBean.getTee_time());
        // Combines the people count, three spaces and the grouping label from appointment_type.
        // For example, 4 people with type 0 gives "4人   拼组".
        helper.setText(R.id.tv_people_num_value, dataBean.getNumber_people() + "人" + "   " + appointment_type(dataBean.getAppointment_type()));
        helper.setText(R.id.tv_order_num_value, dataBean.getOrder_ref());

        // States 0 and 1 keep the translucent card and a green or b2 badge. States 2 to 6 switch
        // to the black badge and the my_reservation_bg_shape card. Each case sets both backgrounds
        // and the text so a recycled row is fully restyled.
        switch (dataBean.getAppointment_state()) {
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
                helper.setBackgroundRes(R.id.tv_status, R.drawable.my_reservation_status_shape_black);
                helper.setText(R.id.tv_status, "已完成");
                helper.setBackgroundRes(R.id.rl_data, R.drawable.my_reservation_bg_shape);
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

        //当添加多个时，需添加多个
        helper.addOnClickListener(R.id.rl_data);
    }

    /**
     * 拼组类型 0=拼组  其他=非拼组
     */
    private String appointment_type(int appointment_type) {
        // Only 0 maps to "拼组". Every other value, including negatives and unknown codes, falls to
        // the default "非拼组", so the method never returns null.
        String type = null;
        switch (appointment_type) {
            case 0:
                type = "拼组";
                break;
            default:
                type = "非拼组";
                break;
        }
        return type;
    }
}
