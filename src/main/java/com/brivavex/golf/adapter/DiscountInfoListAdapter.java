/*
 * Renders each coupon from a slip's coupon info as one row showing its name, its amount in
 * parentheses with a yuan sign, and a count prefixed by an asterisk.
 */
package com.brivavex.golf.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.SlipInfoBean;

public class DiscountInfoListAdapter extends BaseQuickAdapter<SlipInfoBean.CouponsInfoBean.CouponDataBean, BaseViewHolder> {
    public DiscountInfoListAdapter() {
        super(R.layout.discount_rcy_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, SlipInfoBean.CouponsInfoBean.CouponDataBean item) {
        holder.setText(R.id.nameTv,item.getName());
        // For example, an amount of 50 shows "(￥50)", and a num of 2 below shows " *2".
        String amount = "("+"￥"+item.getAmount()+")";
        holder.setText(R.id.cotTv,amount);
        String num = " *"+item.getNum();
        holder.setText(R.id.numTv,num);
        // numTv is set visible on every bind; DiscountRcyAdapter uses the same discount_rcy_item
        // layout but never sets numTv.
        holder.getView(R.id.numTv).setVisibility(View.VISIBLE);
    }
}
