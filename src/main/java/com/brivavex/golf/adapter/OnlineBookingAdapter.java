/*
 * Fills each tee-time row with its out time and four slot views, booking1 to booking4, whose look
 * and clickability depend on how many vacancies remain. BaseQuickAdapter calls convert for each
 * bound row. convert first clears every slot's click listener, then marks the free slots and
 * registers child clicks on them. Free slots are counted from booking4 backwards. Taps on
 * registered slots go to the item-child click listener that the host sets on the adapter.
 */
package com.brivavex.golf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.OnlineBooKingqQeryListBean;

public class OnlineBookingAdapter extends BaseQuickAdapter<OnlineBooKingqQeryListBean, BaseViewHolder> {
    public OnlineBookingAdapter() {
        super(R.layout.item_onlinebooking);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineBooKingqQeryListBean item) {
        helper.setText(R.id.time,
                item.getOut_time());
        // Rows are recycled, so these four resets drop any slot listener left from the row's
        // previous item before the switch below adds back only the ones this item allows.
        helper.getView(R.id.booking1).setOnClickListener(null);
        helper.getView(R.id.booking2).setOnClickListener(null);
        helper.getView(R.id.booking3).setOnClickListener(null);
        helper.getView(R.id.booking4).setOnClickListener(null);
        // The vacancy count picks how many slots, counted back from booking4, use ok_booking and
        // accept clicks. For example, 2 makes booking3 and booking4 free and leaves booking1 and
        // booking2 on not_booking. A value outside 0 to 4 matches no case, so no background is set
        // and no slot is registered.
        switch (item.getVacancy_number()) {
            case 0://不可预约
                helper.setBackgroundRes(R.id.booking1, R.mipmap.not_booking);
                helper.setBackgroundRes(R.id.booking2, R.mipmap.not_booking);
                helper.setBackgroundRes(R.id.booking3, R.mipmap.not_booking);
                helper.setBackgroundRes(R.id.booking4, R.mipmap.not_booking);
                break;
            case 1:
                helper.setBackgroundRes(R.id.booking1, R.mipmap.not_booking);
                helper.setBackgroundRes(R.id.booking2, R.mipmap.not_booking);
                helper.setBackgroundRes(R.id.booking3, R.mipmap.not_booking);
                helper.setBackgroundRes(R.id.booking4, R.mipmap.ok_booking);
                helper.addOnClickListener(R.id.booking4);
                break;
            case 2:
                helper.setBackgroundRes(R.id.booking1, R.mipmap.not_booking);
                helper.setBackgroundRes(R.id.booking2, R.mipmap.not_booking);
                helper.setBackgroundRes(R.id.booking3, R.mipmap.ok_booking);
                helper.setBackgroundRes(R.id.booking4, R.mipmap.ok_booking);
                helper.addOnClickListener(R.id.booking3);
                helper.addOnClickListener(R.id.booking4);
                break;
            case 3:
                helper.setBackgroundRes(R.id.booking1, R.mipmap.not_booking);
                helper.setBackgroundRes(R.id.booking2, R.mipmap.ok_booking);
                helper.setBackgroundRes(R.id.booking3, R.mipmap.ok_booking);
                helper.setBackgroundRes(R.id.booking4, R.mipmap.ok_booking);
                helper.addOnClickListener(R.id.booking2);
                helper.addOnClickListener(R.id.booking3);
                helper.addOnClickListener(R.id.booking4);
                break;
            case 4://可以预约
                helper.setBackgroundRes(R.id.booking1, R.mipmap.ok_booking);
                helper.setBackgroundRes(R.id.booking2, R.mipmap.ok_booking);
                helper.setBackgroundRes(R.id.booking3, R.mipmap.ok_booking);
                helper.setBackgroundRes(R.id.booking4, R.mipmap.ok_booking);
                helper.addOnClickListener(R.id.booking1);
                helper.addOnClickListener(R.id.booking2);
                helper.addOnClickListener(R.id.booking3);
                helper.addOnClickListener(R.id.booking4);
                break;
        }

    }
}
