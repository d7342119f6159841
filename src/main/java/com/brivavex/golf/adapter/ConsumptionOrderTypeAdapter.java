/*
 * Groups the user's own order by shop. Each row shows the shop name and a nested single-column
 * list of that shop's goods, rendered by a fresh ConsumptionBallAdapter.
 */
package com.brivavex.golf.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.SlipInfoBean;

public class ConsumptionOrderTypeAdapter extends BaseQuickAdapter<SlipInfoBean.MyselfOrderInfoBean.OrderListBean, BaseViewHolder> {

    public ConsumptionOrderTypeAdapter() {
        super(R.layout.consumption_order_type_item);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, SlipInfoBean.MyselfOrderInfoBean.OrderListBean item) {
        helper.setText(R.id.title_tv,item.getShop_name());
       RecyclerView ball_recyclerview =  helper.getView(R.id.ball_recyclerview);
        // A grid with one span lays out exactly like a vertical list.
        ball_recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
        // With nested scrolling off, the inner list does not take over scroll gestures meant for
        // the outer list.
        ball_recyclerview.setNestedScrollingEnabled(false);
       // Each bind creates a new adapter and gives it the shop's goods before attaching it, so no
       // list data carries over between recycled rows.
       ConsumptionBallAdapter consumptionBallAdapter = new ConsumptionBallAdapter();
       consumptionBallAdapter.setNewData(item.getShop_list());
       ball_recyclerview.setAdapter(consumptionBallAdapter);

    }
}
