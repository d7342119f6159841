/*
 * Shows selectable course sections: each label is the part number followed by a nine-hole suffix.
 * A filled background marks an item whose checked flag is set, and an outlined one marks the rest.
 * Selection lives in each PartInfoBean, so changing a label's look means updating the bean and
 * refreshing that row.
 */
package com.brivavex.golf.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.PartInfoBean;

import java.util.List;

public class ChooseVenueAdapter extends BaseQuickAdapter<PartInfoBean, BaseViewHolder> {
    public ChooseVenueAdapter(List<PartInfoBean> data) {
        super(R.layout.choose_venue_item_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PartInfoBean item) {
        TextView tv = helper.getView(R.id.tv);
        // For example, a part_num of "A" shows as "A(9洞)".
        tv.setText(item.getPart_num()+"(9洞)");
        if (item.isChecked()) {
            tv.setBackgroundResource(R.drawable.round_328e8e_to_216772_10dp_bg);
        } else {
            tv.setBackgroundResource(R.drawable.round_stork_1dp_328e8e_to_216772_10dp_bg);
        }
    }
}
