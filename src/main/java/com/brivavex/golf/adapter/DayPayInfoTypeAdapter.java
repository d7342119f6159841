/*
 * Binds one pay-behalf order entry to consumption_order_type_item. The row shows the shop name and
 * hosts an inner list of that shop's goods built with DaiPayInventAdapter. DayPayInfoBehalfAdapter
 * creates one of these per row.
 */
package com.brivavex.golf.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.SlipInfoBean;

public class DayPayInfoTypeAdapter extends BaseQuickAdapter<SlipInfoBean.PayBehalfOrderInfoBean.DataBean.OrderListBeanX, BaseViewHolder> {
    public DayPayInfoTypeAdapter() {
        super(R.layout.consumption_order_type_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SlipInfoBean.PayBehalfOrderInfoBean.DataBean.OrderListBeanX item) {
        helper.setText(R.id.title_tv,item.getShop_name());
        RecyclerView ball_recyclerview = helper.getView(R.id.ball_recyclerview);
        // A GridLayoutManager with a span count of 1 stacks the goods in a single column, so it
        // behaves like a vertical list.
        ball_recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
        // Nested scrolling is off so the goods list grows with the outer row instead of scrolling
        // separately.
        ball_recyclerview.setNestedScrollingEnabled(false);
        DaiPayInventAdapter daiPayInventAdapter = new DaiPayInventAdapter();
        daiPayInventAdapter.setNewData(item.getShop_list());
        ball_recyclerview.setAdapter(daiPayInventAdapter);
    }
}
