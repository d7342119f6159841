/*
 * Fills the full-size viewer pages for team album photos. Each item's path is logged under the
 * "album_debug" tag and loaded by Glide into an EasePhotoView.
 */
package com.brivavex.golf.adapter;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.widget.photoview.EasePhotoView;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamAlbumBean;

import java.util.List;

/**
 * 球队相册详情大图
 */
public class TeamAlbumDetailsAdapter extends BaseQuickAdapter<TeamAlbumBean, BaseViewHolder> {


    public TeamAlbumDetailsAdapter(List<TeamAlbumBean> data) {
        super(R.layout.team_album_details_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamAlbumBean item) {


        EasePhotoView easePhotoView = helper.getView(R.id.image);
        Log.d("album_debug", "path = "+item.getPath());
        // Glide takes the item view's context here, not the adapter's mContext.
        Glide.with(helper.itemView.getContext())
                .load(item.getPath())
                .into(easePhotoView); // 将图片加载到 EasePhotoView 中

    }




}
