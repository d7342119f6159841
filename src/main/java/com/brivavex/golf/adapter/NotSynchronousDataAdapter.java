/*
 * Shows players whose data is not yet synchronised as single-choice rows with a name, a checkbox
 * and an avatar, and reports taps by position. In the initial mode, binding row 0 while it is
 * unselected marks it selected in the data and tells the listener through setData. Calling
 * upData(1) turns that default off and rebinds, so rows then follow only their flags. The listener
 * must be set before row 0 is first bound in the initial mode, and before the first tap.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.SyncGolfersDataBean;

import java.util.List;

public class NotSynchronousDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<SyncGolfersDataBean.NotSyncInfoBean> mDatas;
    /**
     * Starts at 0, which keeps the default selection of row 0 active until upData passes 1.
     */
    private int types;

    public NotSynchronousDataAdapter(Context mContext, List<SyncGolfersDataBean.NotSyncInfoBean> datas) {
        this.mContext = mContext;
        this.mDatas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selectuser, viewGroup, false);
        return new NormalHolder(view);
    }

    public class NormalHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView number;
        public ImageView headportrait;
        private RelativeLayout select_name;


        public NormalHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            number = (ImageView) view.findViewById(R.id.number);
            headportrait = (ImageView) view.findViewById(R.id.headportrait);
            select_name = (RelativeLayout) view.findViewById(R.id.select_name);

        }
    }

    /**
     * Stores the mode and calls notifyDataSetChanged so every visible row rebinds under it.
     */
    public void upData(int types) {
        this.types = types;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final int position = i;
        NormalHolder holder = (NormalHolder) viewHolder;
        holder.name.setText(mDatas.get(i).getName());
        // A flag of 1 always shows checked, whatever the mode, so a selection made by the listener
        // survives later rebinds.
        if (mDatas.get(i).getIsSelect() == 1) {
            holder.number.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
        } else {
            if (types == 1) {
                holder.number.setBackgroundResource(R.mipmap.checkbox_pay_default);
            } else {
                // Row 0 sets its own flag to 1, so its next bind takes the first branch and
                // setData fires only once per unselected row 0, not on every scroll.
                if (position == 0) {
                    //默认选中第0个
                    holder.number.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    mDatas.get(i).setIsSelect(1);
                    mClickListener.setData(i);
                } else {
                    holder.number.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }

            }
        }
        Glide.with(mContext).load(mDatas.get(i).getImage()).placeholder(R.mipmap.app_logo).error(R.mipmap.app_logo).into(holder.headportrait);

        // Only the select_name area takes taps; the captured position is the one from this bind.
        holder.select_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    private NotSynchronousDataAdapter.OnClickListener mClickListener;

    public void setOnClickListener(OnClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    /**
     * onClick reports a tap by position. setData reports that row 0 was selected by default during
     * binding, so the caller can record the choice with no tap.
     */
    public interface OnClickListener {
        void onClick(int position);
        void setData(int positon);
    }
}
