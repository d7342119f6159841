/*
 * Shows each price entry as its role name followed by a colon and its price after "￥ ". For
 * example, a price of 300 shows "￥ 300". There is no click handling, so the list only displays.
 */
package com.brivavex.golf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.BaseInfoBean;

public class PriceListAdapter extends BaseQuickAdapter<BaseInfoBean.PriceBean, BaseViewHolder> {
    public PriceListAdapter() {
        super(R.layout.price_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseInfoBean.PriceBean item) {
        helper.setText(R.id.title,
                item.getGolf_role_name() + ":");
        helper.setText(R.id.price,
                "￥ "  + item.getPrice());
    }
}
