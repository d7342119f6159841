/*
 * Shows a list of FairwayBean entries as tappable labels, one item_hale row each, and reports taps
 * by adapter position. onCreateViewHolder inflates the row into a NormalHolder, and
 * onBindViewHolder writes the fairway name and picks the background from the entry's selection
 * flag. The click handler hands the position to the listener set through setOnClickListener, so
 * that listener must be set before the first tap, because the handler calls it with no null check.
 * The adapter holds the caller's list itself, so a changed flag shows only after the caller
 * notifies the adapter.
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
import com.brivavex.golf.bean.FairwayBean;

import java.util.List;

public class InvalidholeHaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list, held by reference; getItemCount and every bind read it directly.
     */
    private List<FairwayBean> mDatas;

    public InvalidholeHaleAdapter(Context mContext, List<FairwayBean> datas) {
        this.mContext = mContext;
        this.mDatas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hale, viewGroup, false);
        return new InvalidholeHaleAdapter.NormalHolder(view);
    }

    public class NormalHolder extends RecyclerView.ViewHolder {
        public TextView number;
        private LinearLayout ll_number;


        public NormalHolder(View view) {
            super(view);
            number = (TextView) view.findViewById(R.id.number);
            ll_number = view.findViewById(R.id.ll_number);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Copied into a final local so the anonymous click listener can capture it; it is the
        // position at bind time, not one looked up when the tap happens.
        final int position = i;
        InvalidholeHaleAdapter.NormalHolder holder = (InvalidholeHaleAdapter.NormalHolder) viewHolder;
        holder.number.setText(mDatas.get(i).getFairway_name());

        // Only a flag of exactly 1 counts as selected; 0 or any other value gets the translucent
        // background, so a recycled row never keeps a stale highlight.
        if (mDatas.get(i).getIsSelect() == 1) {
            holder.ll_number.setBackgroundResource(R.drawable.bg_corners_6_b2);

        } else {
            holder.ll_number.setBackgroundResource(R.drawable.translucent_20_corners_6_000000);
        }

        holder.ll_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Receives every tap on a row's ll_number area; stays null until setOnClickListener is called.
     */
    private InvalidholeHaleAdapter.OnClickListener mClickListener;




    public void setOnClickListener(OnClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}
