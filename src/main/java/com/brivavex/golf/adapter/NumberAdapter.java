/*
 * Shows a list of number strings as tappable items, adding a unit suffix chosen by the type. Taps
 * on each number are reported through the base adapter's child-click mechanism.
 */
package com.brivavex.golf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;

public class NumberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int type;

    /**
     * Changes only the suffix used by later binds; rows already on screen keep their text until
     * they are rebound or the adapter is notified.
     */
    public void setType(int type) {
        this.type = type;
    }

    public NumberAdapter(int type) {
        super(R.layout.item_number);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // Type 1 appends 人 and type 2 appends 洞, so "18" with type 2 shows "18洞". Any other type
        // shows the string unchanged.
        if (type == 1) {
            helper.setText(R.id.number, item + "人");
        } else if (type == 2) {
            helper.setText(R.id.number, item + "洞");
        } else {
            helper.setText(R.id.number, item);
        }
        helper.addOnClickListener(R.id.number);
    }
}
