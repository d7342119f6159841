/*
 * Shows a ranked list of MatchPlayBean players in item_matchplay rows, each with the name, a rank
 * number and an avatar. onCreateViewHolder builds a NormalHolder that caches the three views, and
 * onBindViewHolder fills them from the entry at the given position. The list is held by reference,
 * so the count and contents follow the caller's list.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.MatchPlayBean;

import java.util.List;

public class MatchPlayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<MatchPlayBean> mDatas;

    public MatchPlayAdapter(Context mContext, List<MatchPlayBean> datas) {
        this.mContext = mContext;
        this.mDatas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_matchplay, viewGroup, false);
        return new NormalHolder(view);
    }

    public class NormalHolder extends RecyclerView.ViewHolder {
        public TextView name, number;
        public ImageView headportrait;

        public NormalHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            number = (TextView) view.findViewById(R.id.number);
            headportrait = (ImageView) view.findViewById(R.id.headportrait);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NormalHolder holder = (NormalHolder) viewHolder;
        holder.name.setText(mDatas.get(i).getName());
        // The rank comes from the position, not from the bean, shifted to start at one, so
        // position 0 shows "1" and reordering the list renumbers the rows.
        holder.number.setText(((i + 1) + ""));
        // Glide loads the avatar into the cached ImageView with the app logo shown while loading
        // and when the load fails, so a missing URL still gives a picture.
        Glide.with(mContext).load(mDatas.get(i).getHeadportrait()).placeholder(R.mipmap.app_logo).error(R.mipmap.app_logo).into(holder.headportrait);

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


}
