/*
 * Shows one goods line from a pay-on-behalf order: "name*quantity" and a price with a currency
 * prefix. It uses the same consumptionball_item layout as ConsumptionBallAdapter, with the
 * pay-on-behalf shop-list bean as its item type.
 */
package com.brivavex.golf.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.SlipInfoBean;

public class DaiPayInventAdapter extends BaseQuickAdapter<SlipInfoBean.PayBehalfOrderInfoBean.DataBean.OrderListBeanX.ShopListBeanX, BaseViewHolder> {

    public DaiPayInventAdapter() {
        super(R.layout.consumptionball_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SlipInfoBean.PayBehalfOrderInfoBean.DataBean.OrderListBeanX.ShopListBeanX item) {
        helper.setText(R.id.titTv, item.getGoods_name() + "*" + item.getGoods_num());
        // The price is concatenated as the bean returns it, with no rounding or formatting.
        helper.setText(R.id.picTv, "￥：" + item.getGoods_price());
    }
}
