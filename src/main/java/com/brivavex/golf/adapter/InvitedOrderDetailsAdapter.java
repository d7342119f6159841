/*
 * Binds one row of item_invited_order per player in a booking's staff list through the base quick
 * adapter's convert callback. Each row gets a role label, name, salutation and phone number. A
 * badge marks the initiating contact or the current user.
 */
package com.brivavex.golf.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.BookingDetailsBean;

import java.util.List;

public class InvitedOrderDetailsAdapter extends BaseQuickAdapter<BookingDetailsBean.PlayStaffBean, BaseViewHolder> {

    public InvitedOrderDetailsAdapter(@Nullable List<BookingDetailsBean.PlayStaffBean> data) {
        super(R.layout.item_invited_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookingDetailsBean.PlayStaffBean item) {
        TextView typeTv = helper.getView(R.id.type);
        TextView nameTv = helper.getView(R.id.name);
        TextView sexTv = helper.getView(R.id.sex);
        TextView phoneTv = helper.getView(R.id.phone);
        TextView tv_play_staff = helper.getView(R.id.tv_play_staff);

        // Value 0 labels a guest numbered by layout position, so with the contact in row 0 the
        // next rows read 嘉宾1, 嘉宾2. Value 1 labels the contact. Any other value leaves the text
        // from the row's previous bind.
        switch (item.getIs_appointment()) {
            case 0:
                typeTv.setText("嘉宾" + helper.getLayoutPosition());
                break;
            case 1:
                typeTv.setText("联系人");
                break;
        }

        nameTv.setText(item.getName());

        // Virtual persons show no salutation. Otherwise a sex of 1 maps to 先生, and every other
        // value, 0 included, maps to 女士.
        if (item.getIs_virtual_person() == 1) {
            sexTv.setText("");
        } else {
            if (item.getSex() != 1) {
                sexTv.setText("女士");
            } else {
                sexTv.setText("先生");
            }
        }

        phoneTv.setText(item.getTel());

        // The initiator check runs first, so a row that is both initiator and self shows only the
        // filled 发起者 badge and never the outlined 自己 one.
        if (item.getIs_appointment() == 1) {
            tv_play_staff.setText("发起者");
            tv_play_staff.setBackgroundResource(R.drawable.round_1dbca1_100dp_bg);
            tv_play_staff.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.white));
            tv_play_staff.setVisibility(View.VISIBLE);
        } else if (item.isSelf()) {
            tv_play_staff.setText("自己");
            tv_play_staff.setBackgroundResource(R.drawable.stoke_1dp_round_1dbca1_100dp_bg);
            tv_play_staff.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.ff1dbca1));
            tv_play_staff.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so the other columns line up
            // across rows.
            tv_play_staff.setVisibility(View.INVISIBLE);
        }

    }
}
