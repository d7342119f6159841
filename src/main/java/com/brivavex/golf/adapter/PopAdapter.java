/*
 * Shows plain strings, one per row in the number view, and registers that view for child clicks so
 * the host's item-child click listener learns which row was tapped.
 */
package com.brivavex.golf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;

public class PopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PopAdapter() {
        super(R.layout.item_pop);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.number,
                item);
        helper.addOnClickListener(R.id.number);
    }
}
