/*
 * Binds each discount group to a row that shows the group's client name above a nested vertical
 * list of that group's coupons, drawn by DiscountRcyAdapter.
 */
package com.brivavex.golf.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.DiscountBean;

public class DiscountAdapter extends BaseQuickAdapter<DiscountBean, BaseViewHolder> {
    public DiscountAdapter() {
        super(R.layout.discount_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountBean item) {
        helper.setText(R.id.titleTv,item.getClient_name());
        RecyclerView recyclerView = helper.getView(R.id.discountRcy);
        // The layout manager and the inner DiscountRcyAdapter are rebuilt on every bind, so a
        // recycled row never keeps the previous group's coupon list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DiscountRcyAdapter rcyAdapter = new DiscountRcyAdapter();
        recyclerView.setAdapter(rcyAdapter);
        rcyAdapter.setNewData(item.getCoupon_data());
    }
}
