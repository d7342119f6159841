/*
 * Shows number strings for a pop-up picker in item_number_pop rows, with a unit suffix fixed when
 * the adapter is built. Taps on each number go through the child-click mechanism.
 */
package com.brivavex.golf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;

public class NumberPopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Set only by the constructor, so one adapter instance always uses one suffix.
     */
    private int type;
    public NumberPopAdapter( int type) {
        super(R.layout.item_number_pop);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // Type 1 appends 人 and type 2 appends 洞, so "4" with type 1 shows "4人". Other types show
        // the string as given.
        if (type==1) {
            helper.setText(R.id.number, item + "人");
        } else if (type==2) {
            helper.setText(R.id.number, item + "洞");
        } else {
            helper.setText(R.id.number, item);
        }
        helper.addOnClickListener(R.id.number);
    }
}
