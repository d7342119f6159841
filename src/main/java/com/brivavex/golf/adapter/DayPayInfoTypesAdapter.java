/*
 * Binds one payer order entry to consumption_order_type_item. The row shows the shop name and
 * hosts an inner list of that shop's goods built with DaiPayInventsAdapter. DayPayInfoAdapter
 * creates one of these per row.
 */
package com.brivavex.golf.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.SlipInfoBean;

public class DayPayInfoTypesAdapter extends BaseQuickAdapter<SlipInfoBean.PayerOrderInfoBean.DataBeanX.OrderListBeanXX, BaseViewHolder> {
    public DayPayInfoTypesAdapter() {
        super(R.layout.consumption_order_type_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SlipInfoBean.PayerOrderInfoBean.DataBeanX.OrderListBeanXX item) {
        helper.setText(R.id.title_tv,item.getShop_name());
        RecyclerView ball_recyclerview = helper.getView(R.id.ball_recyclerview);
        // A span count of 1 lays the goods out in a single column; nested scrolling is disabled on
        // the next line so the parent list handles scrolling.
        ball_recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
        ball_recyclerview.setNestedScrollingEnabled(false);
        // This is the plural DaiPayInventsAdapter, whose element type matches the payer order's
        // shop list; each bind creates a new one so recycled rows don't keep old goods.
        DaiPayInventsAdapter daiPayInventAdapter = new DaiPayInventsAdapter();
        daiPayInventAdapter.setNewData(item.getShop_list());
        ball_recyclerview.setAdapter(daiPayInventAdapter);
    }
}
