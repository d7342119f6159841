/*
 * Drives the outer level of a three-level nested list for payer orders. Each row shows an entry's
 * name and fills an inner RecyclerView with that entry's orders through DayPayInfoTypesAdapter,
 * which in turn nests DaiPayInventsAdapter for the goods of each shop.
 */
package com.brivavex.golf.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.SlipInfoBean;

public class DayPayInfoAdapter extends BaseQuickAdapter<SlipInfoBean.PayerOrderInfoBean.DataBeanX, BaseViewHolder> {
    public DayPayInfoAdapter() {
        super(R.layout.day_pay_info_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SlipInfoBean.PayerOrderInfoBean.DataBeanX item) {
        helper.setText(R.id.dai_pay_name, item.getName());
        RecyclerView dai_pay_consm_recyclerview = helper.getView(R.id.dai_pay_consm_recyclerview);
        // The layout manager and adapter are rebuilt on every bind, so a recycled row shows the
        // current item's orders rather than those of the item it held before.
        dai_pay_consm_recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is turned off so the inner list does not scroll on its own inside the
        // outer list.
        dai_pay_consm_recyclerview.setNestedScrollingEnabled(false);
        DayPayInfoTypesAdapter dayPayInfoTypesAdapter = new DayPayInfoTypesAdapter();
        dayPayInfoTypesAdapter.setNewData(item.getOrder_list());
        dai_pay_consm_recyclerview.setAdapter(dayPayInfoTypesAdapter);
    }
}
