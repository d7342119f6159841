/*
 * Shows a list of AppIntFairwayBean items as fairway tiles, each labelled with its fairway name.
 * The tile background is highlighted when the bean's isSelect is 1. Taps are reported to the
 * caller's OnClickListener by list position. Selection is read from the beans at bind time, so a
 * change shows only after the caller notifies the adapter.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.AppIntFairwayBean;

import java.util.List;

public class HaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list is kept by reference. getItemCount and binding read it directly, so the
     * caller must notify the adapter after changing it.
     */
    private List<AppIntFairwayBean> mDatas;
    private OnClickListener mClickListener;


    public interface OnClickListener {
        void onClick(int position);
    }

    public void setOnClickListener(OnClickListener clickListener) {
        mClickListener = clickListener;
    }

    public HaleAdapter(Context context, List<AppIntFairwayBean> data) {
        mContext = context;
        mDatas = data;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hale, parent, false);
        return new NormalHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((NormalHolder) holder).number.setText(mDatas.get(position).getFairway_name());
        // Any isSelect value other than 1 falls to the translucent background. Both branches set a
        // background so a recycled tile is reset.
        if (mDatas.get(position).getIsSelect() == 1) {
            ((NormalHolder) holder).ll_number.setBackgroundResource(R.drawable.bg_corners_6_b2);
        } else {
            ((NormalHolder) holder).ll_number.setBackgroundResource(R.drawable.translucent_20_corners_6_000000);
        }
        ((NormalHolder) holder).ll_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured when the row was bound. setOnClickListener must have
                // been called before any tile is tapped.
                mClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class NormalHolder extends RecyclerView.ViewHolder {
        public TextView number;
        private LinearLayout ll_number;

        public NormalHolder(View itemView) {
            super(itemView);
            number = (TextView) itemView.findViewById(R.id.tv_number);
            ll_number = itemView.findViewById(R.id.ll_number);

        }

    }

}
