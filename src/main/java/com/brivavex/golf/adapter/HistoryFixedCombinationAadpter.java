/*
 * Shows a grid or list of player slots from MatchPlayBean items. A bean with an empty name is
 * drawn as an open slot: the name view is hidden and the pk_add image is the fallback. A bean with
 * a name shows that name and falls back to app_logo. All state comes from the caller's list, which
 * is kept by reference and read on each bind.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.MatchPlayBean;

import java.util.List;

public class HistoryFixedCombinationAadpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<MatchPlayBean> mDatas;
    private OnClickListener mClickListener;


    public interface OnClickListener {
        void onClick(int position);
    }

    public void setOnClickListener(OnClickListener clickListener) {
        mClickListener = clickListener;
    }

    public HistoryFixedCombinationAadpter(Context context, List<MatchPlayBean> data) {
        mContext = context;
        mDatas = data;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fixedcombination, parent, false);
        return new NormalHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // TextUtils.isEmpty treats null and "" alike, so both count as an open slot. Visibility is
        // set in both branches because holders are recycled.
        if (TextUtils.isEmpty(mDatas.get(position).getName())) {
            ((NormalHolder) holder).name.setVisibility(View.GONE);
        } else {
            ((NormalHolder) holder).name.setVisibility(View.VISIBLE);
            ((NormalHolder) holder).name.setText(mDatas.get(position).getName());
        }

        // The same name test picks only the placeholder and error image. The headportrait URL is
        // still loaded in both cases, so an open slot that has a URL shows that image.
        if (TextUtils.isEmpty(mDatas.get(position).getName())) {
            Glide.with(mContext).load(mDatas.get(position).getHeadportrait()).placeholder(R.mipmap.pk_add).error(R.mipmap.pk_add).into(((NormalHolder) holder).headportrait);
        } else {
            Glide.with(mContext).load(mDatas.get(position).getHeadportrait()).placeholder(R.mipmap.app_logo).error(R.mipmap.app_logo).into(((NormalHolder) holder).headportrait);
        }

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class NormalHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView headportrait;
        private RelativeLayout select_name;

        public NormalHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.nickname);
            headportrait = itemView.findViewById(R.id.headportrait);
            select_name = itemView.findViewById(R.id.select_name);

        }

    }

}
