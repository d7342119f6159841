/*
 * Shows one purchased goods line from the user's own order: "name*quantity" and a price with a
 * currency prefix. It uses the consumptionball_item layout, which DaiPayInventAdapter also uses.
 * ConsumptionOrderTypeAdapter creates one of these for each shop row.
 */
package com.brivavex.golf.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.SlipInfoBean;

public class ConsumptionBallAdapter extends BaseQuickAdapter<SlipInfoBean.MyselfOrderInfoBean.OrderListBean.ShopListBean, BaseViewHolder> {

    public ConsumptionBallAdapter() {
        super(R.layout.consumptionball_item);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, SlipInfoBean.MyselfOrderInfoBean.OrderListBean.ShopListBean item) {
        // For example, goods "Water" with quantity 2 shows as "Water*2".
        helper.setText(R.id.titTv,item.getGoods_name()+"*"+item.getGoods_num());
        helper.setText(R.id.picTv,"￥："+item.getGoods_price());
    }
}
