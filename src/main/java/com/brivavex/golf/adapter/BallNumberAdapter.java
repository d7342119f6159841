/*
 * Shows the holes as numbered tiles and marks the chosen starting hole. startId holds that hole's
 * fairway id, with -1 meaning none is chosen. Each bind compares startId with the row's fairway id
 * to pick the selected or unselected background. Taps are only forwarded to the listener with the
 * position and bean; the highlight moves only when the caller passes an id to setStartPosition,
 * which rebinds every row.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.FairwayBean;

import java.util.List;

public class BallNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<FairwayBean> mDatas;
    private OnItemClickListener itemClickListener;
    /**
     * Fairway id of the highlighted hole, not its list position; -1 highlights nothing.
     */
    private int startId = -1;

    public BallNumberAdapter(Context mContext, List<FairwayBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.startId = -1;
    }

    public BallNumberAdapter(Context mContext, List<FairwayBean> mDatas, int startId) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.startId = startId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_ball_number, parent, false);
        return new NormalHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final FairwayBean fairwayBean = mDatas.get(position);
        final NormalHolder mHolder = (NormalHolder) holder;
        mHolder.tv_ball_number.setText(fairwayBean.getFairway_name());

        if (startId == -1) {
            mHolder.tv_ball_number.setBackgroundResource(R.drawable.un_ball_number_shape);
        } else {
            if (fairwayBean.getFairway_id() == startId) {
                mHolder.tv_ball_number.setBackgroundResource(R.drawable.ball_number_shape);
            } else {
                mHolder.tv_ball_number.setBackgroundResource(R.drawable.un_ball_number_shape);
            }
        }
        //点击修改
        mHolder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onClick(position, fairwayBean);
            }
        });

    }

    @Override
    public int getItemCount() {

        return mDatas.size();
    }

    public class NormalHolder extends RecyclerView.ViewHolder {

        public TextView tv_ball_number;

        public NormalHolder(View itemView) {
            super(itemView);

            tv_ball_number = (TextView) itemView.findViewById(R.id.tv_ball_number);
        }
    }

    /*设置起始洞的id*/
    public void setStartPosition(int id) {
        this.startId = id;
        notifyDataSetChanged();
    }

    /*获取起始洞id*/
    public int getStartId() {
        return startId;
    }

    //define interface
    public interface OnItemClickListener {
        void onClick(int position, FairwayBean fairwayBean);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
