/*
 * Shows team search results, with the list given to the constructor as the initial data. Each row
 * gets the name, an image loaded through GlideUtils, the place and a join button. The join button
 * is hidden for teams already joined. Null items are skipped.
 */
package com.brivavex.golf.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.utils.GlideUtils;

import java.util.List;

public class SearchTeamAdapter extends BaseQuickAdapter<TeamBean, BaseViewHolder> {

    public SearchTeamAdapter(List<TeamBean> data) {
        super(R.layout.search_qiudui_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamBean item) {
        if (item == null) {
            return;
        }
        TextView name = (TextView) helper.getView(R.id.tv_name);
        name.setText(item.getTeam_name());
        ImageView imageView = (ImageView) helper.getView(R.id.icon);
        //图片加载，加载失败时显示默认球队图标
        GlideUtils.showImage(helper.itemView.getContext(), item.getTeam_image(), R.mipmap.iv_qiudui_icon, imageView);

        TextView place = (TextView) helper.getView(R.id.place);
        place.setText(item.getTeam_place());
        TextView join = (TextView) helper.getView(R.id.join);
        // The join button is hidden when isIs_join is true, so it shows only for teams not yet
        // joined.
        join.setVisibility(item.isIs_join() ? View.GONE : View.VISIBLE);
        // Registered on every row, but a hidden button cannot be tapped, so only teams not yet
        // joined produce join clicks.
        helper.addOnClickListener(R.id.join);


    }
}
