/*
 * Fills one consumptionball_item row for a single goods entry in a payer's shop list;
 * DayPayInfoTypesAdapter creates this adapter for each shop row it binds.
 */
package com.brivavex.golf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.SlipInfoBean;

public class DaiPayInventsAdapter extends BaseQuickAdapter<SlipInfoBean.PayerOrderInfoBean.DataBeanX.OrderListBeanXX.ShopListBeanXX, BaseViewHolder> {
    public DaiPayInventsAdapter() {
        super(R.layout.consumptionball_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SlipInfoBean.PayerOrderInfoBean.DataBeanX.OrderListBeanXX.ShopListBeanXX item) {
        // Name and count are joined by "*", so a name "Water" with count 2 reads "Water*2"; the
        // price line below gets a "￥：" prefix.
        helper.setText(R.id.titTv, item.getGoods_name()+"*"+item.getGoods_num());
        helper.setText(R.id.picTv, "￥："+item.getGoods_price());
    }
}
