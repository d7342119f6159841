/*
 * Lists consumption slips with the time, course name, total price and a status badge. Each slip
 * also holds a nested two-column grid of its detail entries, rendered by ServerUserAdapter. The
 * delete and user-info views are registered as child-click targets, so the host handles them
 * through BaseQuickAdapter's item-child click listener.
 */
package com.brivavex.golf.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.SilpListBean;

public class ConsumptionAdapter extends BaseQuickAdapter<SilpListBean.DataBean, BaseViewHolder> {
    public ConsumptionAdapter() {
        super(R.layout.item_serviceorderdetails);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SilpListBean.DataBean item) {
        helper.setText(R.id.time, item.getTime());
        helper.setText(R.id.teename, item.getClient_name());
        // The total is concatenated as returned by the bean, after a currency prefix, with no
        // formatting.
        helper.setText(R.id.moyTv, "总计：￥" + item.getCount_price());
        // Status 0 shows the pending badge and the user-info icon. Statuses 1 and 2 share the
        // confirmed background and hide the icon. Any other status sets neither, so a recycled row
        // keeps its previous badge.
        if (item.getStatus() == 0) {
            ((TextView) helper.getView(R.id.img_type)).setBackgroundResource(R.drawable.bg_consumption_6_b2);
            helper.setText(R.id.img_type, "待确认");
            helper.getView(R.id.iv_user_info).setVisibility(View.VISIBLE);
        } else if(item.getStatus() == 1){
            ((TextView) helper.getView(R.id.img_type)).setBackgroundResource(R.drawable.bg_consumption_affirm_6_b2);
            helper.setText(R.id.img_type, "已完结");
            helper.getView(R.id.iv_user_info).setVisibility(View.GONE);
        }else if(item.getStatus() == 2){
            ((TextView) helper.getView(R.id.img_type)).setBackgroundResource(R.drawable.bg_consumption_affirm_6_b2);
            helper.setText(R.id.img_type, "已驳回");
            helper.getView(R.id.iv_user_info).setVisibility(View.GONE);
        }

        // These IDs are passed to the adapter's OnItemChildClickListener with the row position,
        // rather than handled here.
        helper.addOnClickListener(R.id.opendel_tv);
        helper.addOnClickListener(R.id.iv_user_info);

        RecyclerView rcy = helper.getView(R.id.rcy);
        // A new layout manager and ServerUserAdapter are made on each bind, and setNewData loads
        // that slip's details into the fresh adapter.
        rcy.setLayoutManager(new GridLayoutManager(mContext, 2));
        ServerUserAdapter serverUserAdapter = new ServerUserAdapter();
        rcy.setAdapter(serverUserAdapter);
        serverUserAdapter.setNewData(item.getDetails());
    }
}
