/*
 * Turns TeamFragmentBean items into team cards showing the founding time, team name, member count
 * and a round logo. The constructor passes no list, so the data has to be supplied to the adapter
 * afterwards.
 */
package com.brivavex.golf.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamFragmentBean;
import com.brivavex.golf.weight.RoundImageView;

/**
 * 球队的适配器
 */
public class TeamFragmentAdapter extends BaseQuickAdapter<TeamFragmentBean, BaseViewHolder> {
    public TeamFragmentAdapter() {
        super(R.layout.item_teamfragment);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TeamFragmentBean item) {
        helper.setText(R.id.time, "成立时间: " + item.getTime());
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.number, item.getNumber() + "人");
        // Glide shows app_logo until the image from getImg() loads; the cast means the
        // roundimagview id must be a RoundImageView in the layout.
        Glide.with(mContext).load(item.getImg()).placeholder(R.mipmap.app_logo).into((RoundImageView) helper.getView(R.id.roundimagview));
    }

}
