/*
 * Drives the outer level of the nested list for pay-behalf orders, reusing the day_pay_info_item
 * layout. Each row shows a name and fills an inner RecyclerView through DayPayInfoTypeAdapter,
 * which nests DaiPayInventAdapter for each shop's goods.
 */
package com.brivavex.golf.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.SlipInfoBean;

public class DayPayInfoBehalfAdapter extends BaseQuickAdapter<SlipInfoBean.PayBehalfOrderInfoBean.DataBean, BaseViewHolder> {
    public DayPayInfoBehalfAdapter() {
        super(R.layout.day_pay_info_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SlipInfoBean.PayBehalfOrderInfoBean.DataBean item) {
        helper.setText(R.id.dai_pay_name, item.getName());
        RecyclerView dai_pay_consm_recyclerview = helper.getView(R.id.dai_pay_consm_recyclerview);
        dai_pay_consm_recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        dai_pay_consm_recyclerview.setNestedScrollingEnabled(false);
        // This has to be the singular DayPayInfoTypeAdapter, because its element type is the
        // pay-behalf order list entry; the plural variant takes payer orders and would not accept
        // this data.
        DayPayInfoTypeAdapter dayPayInfoTypesAdapter = new DayPayInfoTypeAdapter();
        dayPayInfoTypesAdapter.setNewData(item.getOrder_list());
        // A fresh adapter is set on each bind, which replaces any list left over from a recycled
        // row.
        dai_pay_consm_recyclerview.setAdapter(dayPayInfoTypesAdapter);
    }
}
