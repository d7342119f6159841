/*
 * Fills a header strip of person avatars and names from loosely typed items. Each entry that is
 * not a List is serialized with Gson and parsed back as TeamGroupDetailBean.PersonDataItemBean, so
 * both beans and Gson-parsed maps with keys that match its fields are accepted.
 */
package com.brivavex.golf.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamGroupDetailBean;
import com.brivavex.golf.utils.GlideUtils;

import java.util.List;

public class TeamGroupingHeadAdapter extends BaseQuickAdapter<Object , BaseViewHolder> {

    public TeamGroupingHeadAdapter(List<Object> data) {
        super(R.layout.team_grouping_head_item_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        try {
            // Entries that are themselves lists get no binding; only single person objects are
            // drawn.
            if (!(item instanceof List)) {
                Gson gson = new Gson();
                // The toJson/fromJson round trip copies values by JSON key name; a parse failure
                // lands in the catch below and leaves the row as it was.
                TeamGroupDetailBean.PersonDataItemBean bean = gson.fromJson(gson.toJson(item), TeamGroupDetailBean.PersonDataItemBean.class);
                GlideUtils.showImage( helper.itemView.getContext(),bean.getImage() , (ImageView) helper.getView(R.id.item_pic_iv));
                TextView itemTv= helper.getView(R.id.item_tv);
                itemTv.setText(bean.getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
