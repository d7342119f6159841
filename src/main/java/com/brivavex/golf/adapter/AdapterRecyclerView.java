/*
 * Shows a list of teaching videos, one JzvdStd player per row inflated from item_videoview. The
 * caller's list is held by reference, so getItemCount and binding read it live, and the caller
 * must notify the adapter after changing it. Each bind gives the row's player its video source and
 * title and loads the row's picture into the player's poster view.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeachVideoBean;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.weight.CornerTransform;

import java.util.List;

public class AdapterRecyclerView extends RecyclerView.Adapter<AdapterRecyclerView.MyViewHolder> {

    public static final String TAG = "AdapterRecyclerView";

    private Context context;
    private List<TeachVideoBean> teachVideoBeanList;

    public AdapterRecyclerView(Context context, List<TeachVideoBean> teachVideoBeanList) {
        this.context = context;
        this.teachVideoBeanList = teachVideoBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_videoview, parent, false));
    }

    @Override
    public void onBindViewHolder(AdapterRecyclerView.MyViewHolder holder, int position) {
        // Logs the player instance's hash with the position, which shows when a recycled holder is
        // reused for another row.
        Log.i(TAG, "onBindViewHolder [" + holder.jzvdStd.hashCode() + "] position=" + position);
        String videourl = teachVideoBeanList.get(position).getVideourl();
        String name = teachVideoBeanList.get(position).getName();
        String picurl = teachVideoBeanList.get(position).getPicurl();
        holder.jzvdStd.setUp(videourl, name, 0);
        Glide.with(holder.jzvdStd.getContext()).load(picurl).into(holder.jzvdStd.posterImageView);
        try {
            CornerTransform transformation = new CornerTransform(context, UiUtils.dip2px(context, 8.0F));
            transformation.setExceptCorner(false, false, false, false);
            // Second load into the same poster view, with rounded corners whose radius comes from
            // UiUtils.dip2px(context, 8.0F). Glide replaces the earlier request on that view, so
            // this result is what shows; if building the transform throws, the plain load above
            // stays.
            Glide.with(holder.jzvdStd.getContext()).load(picurl).transform(transformation).into(holder.jzvdStd.posterImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return teachVideoBeanList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        JzvdStd jzvdStd;

        public MyViewHolder(View itemView) {
            super(itemView);
            jzvdStd = (JzvdStd) itemView.findViewById(R.id.videoplayer);
        }
    }
}
