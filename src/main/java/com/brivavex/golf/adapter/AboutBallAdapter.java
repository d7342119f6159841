/*
 * Binds each string item into an item_aboutball row by writing it to the item_name_tv text view,
 * with no other per-row logic.
 */
package com.brivavex.golf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;

public class AboutBallAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AboutBallAdapter() {
        super(R.layout.item_aboutball);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_name_tv, item);
    }
}
