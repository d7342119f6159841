/*
 * Binds the people who have no time to join into item_no_time_join_layout rows, each showing name,
 * phone and salutation. Null items are skipped and any exception during binding is printed and
 * swallowed.
 */
package com.brivavex.golf.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.BookingDetailsBean;

import java.util.List;

public class NoTimeJoinAdapter extends BaseQuickAdapter<BookingDetailsBean.CheckNoTime,BaseViewHolder> {
    public NoTimeJoinAdapter(@Nullable List<BookingDetailsBean.CheckNoTime> data) {
        super(R.layout.item_no_time_join_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookingDetailsBean.CheckNoTime item) {
        if(item==null) return;
        try {
            TextView nickname_tv = helper.getView(R.id.tv_name);
            TextView sex_tv = helper.getView(R.id.tv_sex);
            TextView phone_tv = helper.getView(R.id.tv_phone);

            nickname_tv.setText(item.getName());
            phone_tv.setText(item.getTel());
            // A sex of 1 shows 先生; every other value, 0 included, shows 女士.
            if (item.getSex() == 1) {
                sex_tv.setText("先生");
            } else {
                sex_tv.setText("女士");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
