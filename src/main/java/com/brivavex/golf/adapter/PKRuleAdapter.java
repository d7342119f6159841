/*
 * Lists PK rules, each row showing the rule name and its allowed player range. A tap on a row's
 * home_booking view reports that row's position to the OnClickListener set through
 * setOnClickListener. onClick calls mClickListener directly, so the host has to set it before rows
 * can be tapped. The height given to the constructor is stored in recyclerViewHeight.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.PKRuleBean;
import com.brivavex.golf.utils.UiUtils;

import java.util.List;

public class PKRuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<PKRuleBean> mDatas;
    private int recyclerViewHeight;

    //数据的绑定
    public PKRuleAdapter(Context context, List<PKRuleBean> data, int height) {
        mContext = context;
        mDatas = data;
        recyclerViewHeight = height;
    }


    //inflate布局并返回ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, so every row inflates item_pkrule no matter what viewType
        // is.
        RecyclerView.ViewHolder holder = null;
            holder = new NormalHolder(LayoutInflater.from(mContext).inflate(R
                    .layout.item_pkrule, parent, false));
        return holder;
    }

    //注意这里传入的是ViewHolder，再拿出对应holder
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        NormalHolder viewHolder = (NormalHolder) holder;
        RelativeLayout view = (RelativeLayout) viewHolder.itemView;
        viewHolder.name.setText(mDatas.get(position).getPk_name());
        // Builds the range text from the min and max person counts. For example, min 2 and max 4
        // show "2 - 4人".
        viewHolder.number.setText(mDatas.get(position).getMin_person()+" - "+mDatas.get(position).getMax_person()+"人");

        viewHolder.home_booking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when the row was bound, not a position looked up at
                // tap time.
                mClickListener.onClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    //自定义布局放置某控件而不是整个item作为点击事件
    public class NormalHolder extends RecyclerView.ViewHolder {

        public RelativeLayout home_booking;
        public TextView name;
        public TextView number;

        public NormalHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            number = itemView.findViewById(R.id.number);
            home_booking = itemView.findViewById(R.id.home_booking);
        }


    }

    private OnClickListener mClickListener;

    public void setOnClickListener(OnClickListener listener) {
        mClickListener = listener;
    }

    public interface OnClickListener {// 里面的这个方法并不会在这实现，而是在调用这个接口对象的地方实现
        void onClick(int position);
    }

    /**
     * mid is half of the height left after subtracting 72dp converted by dip2px. The result is
     * half of mid minus the distance of index from mid. For example, with height 1016 and dip2px
     * returning 216, mid is 400. Index 400 gives 200, the peak, and index 300 gives (400 - 100) /
     * 2 = 150.
     */
    private int calculateTranslate(int index, int height) {
        int mid = (height - UiUtils.dip2px(mContext, 72.0F)) / 2;
        return (mid - Math.abs(mid - index)) / 2;
    }
}
