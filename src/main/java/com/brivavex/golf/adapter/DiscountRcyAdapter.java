/*
 * Fills the coupon list nested inside each DiscountAdapter row, showing each coupon's name
 * followed by a colon and its remaining count.
 */
package com.brivavex.golf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.DiscountBean;

public class DiscountRcyAdapter extends BaseQuickAdapter<DiscountBean.CouponDataBean, BaseViewHolder> {
    public DiscountRcyAdapter() {
        super(R.layout.discount_rcy_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountBean.CouponDataBean item) {
        helper.setText(R.id.nameTv,item.getCoupon_name()+": ");
        // The count is wrapped in 剩余 … 张, so a num of 3 shows "剩余 3 张".
        helper.setText(R.id.cotTv,"剩余 "+item.getNum()+" 张");
    }
}
