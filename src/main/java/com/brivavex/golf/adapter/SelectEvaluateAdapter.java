/*
 * Shows a list of caddie entries in a RecyclerView as numbered labels and reports taps by position
 * to a listener set through setOnClickListener. Each label's background follows the entry's
 * isSelect flag, so the highlight changes only when isSelect values in the shared list change and
 * the rows are bound again.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.CaddieInfoBean;

import java.util.List;

public class SelectEvaluateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<CaddieInfoBean.CaddieDataBean> mDatas;
    private OnClickListener mClickListener;

    /**
     * The caller's list is kept by reference, so later changes to it appear once the rows are
     * rebound.
     */
    public SelectEvaluateAdapter(Context mContext, List<CaddieInfoBean.CaddieDataBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selectevaluate, parent, false);
        return new SelectEvaluateAdapter.NormalHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectEvaluateAdapter.NormalHolder holderRealy = (SelectEvaluateAdapter.NormalHolder) holder;
        // The label comes from the position, not from the bean: position 0 shows 球童1 and position
        // 2 shows 球童3.
        holderRealy.name.setText("球童" + (position + 1));

        // Only a value of exactly 1 counts as selected; any other value gets the plain white
        // background.
        if (mDatas.get(position).getIsSelect() == 1) {
            holderRealy.name.setBackgroundResource(R.drawable.translucent_18_307e81);
        } else {
            holderRealy.name.setBackgroundResource(R.drawable.translucent_18_5_white);
        }

        holderRealy.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the position captured at bind time, and the listener is called without a
                // null check, so it must be set before the first tap.
                mClickListener.onClick(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class NormalHolder extends RecyclerView.ViewHolder {
        public TextView name;



        public NormalHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnClickListener {
        void onClick(int position);
    }

    public void setOnClickListener(OnClickListener clickListener) {
        mClickListener = clickListener;
    }
}
