/*
 * Lists the entries of a personal scoring record, numbering rows from 1 and showing the distance,
 * penalty or putt text by pole_type. While the record is not ended, only the last row shows the
 * delete icon and a green number badge. When is_end is 1, every row uses the black badge without
 * the icon. A delete tap passes the holder's current adapter position to the OnItemClickListener
 * the host sets.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.TestDistanceBean;

import java.util.List;

public class PesonalScoringAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<TestDistanceBean.PersonDataBean> mDatas;

    //数据的绑定
    public PesonalScoringAdapter(Context context, List<TestDistanceBean.PersonDataBean> mDatas) {
        mContext = context;
        this.mDatas = mDatas;
    }


    //inflate布局并返回ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalHolder(LayoutInflater.from(mContext).inflate(R.layout.item_personal_score, parent, false));
    }

    //注意这里传入的是ViewHolder，再拿出对应holder
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        NormalHolder viewHolder = (NormalHolder) holder;
        // Row numbers are 1-based, so position 0 shows "1".
        final int no = position + 1;
        viewHolder.tv_num.setText(no + "");
        // pole_type 1 shows num_or_yard with 码, so 150 shows "150码". 2 shows 罚杆 and any other
        // value shows 推杆.
        if (mDatas.get(position).getPole_type() == 1) {
            viewHolder.tv_distance.setText(mDatas.get(position).getNum_or_yard()+ "码");
        } else if (mDatas.get(position).getPole_type() == 2) {
            viewHolder.tv_distance.setText("罚杆");
        } else {
            viewHolder.tv_distance.setText("推杆");
        }
        //判断个人计分Item是否出现删除图标
        if (mDatas.get(position).getIs_end() == 1) {
            viewHolder.iv_delete.setVisibility(View.GONE);
            viewHolder.tv_num.setBackgroundResource(R.drawable.pesonal_score_black_shape);
            viewHolder.tv_num.setTextColor(ContextCompat.getColor(mContext, R.color.calendar_text));
        } else {
            // no equals the list size only for the last row. With 5 entries, position 4 gives no
            // 5. Because the look depends on being last, adding or removing an entry needs the old
            // last row rebound too, or it keeps its green badge and delete icon.
            if (no == mDatas.size()) {
                viewHolder.iv_delete.setVisibility(View.VISIBLE);
                viewHolder.tv_num.setBackgroundResource(R.drawable.pesonal_score_green_shape);
                viewHolder.tv_num.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                viewHolder.iv_delete.setVisibility(View.GONE);
                viewHolder.tv_num.setBackgroundResource(R.drawable.pesonal_score_black_shape);
                viewHolder.tv_num.setTextColor(ContextCompat.getColor(mContext, R.color.calendar_text));
            }
        }
        viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition reports where the row sits now rather than where it was
                // bound, which matters after earlier rows are removed. RecyclerView returns
                // NO_POSITION, -1, if the holder is already being removed.
                itemClickListener.onClick(viewHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    //自定义布局放置某控件而不是整个item作为点击事件
    public class NormalHolder extends RecyclerView.ViewHolder {
        public TextView tv_num;
        public TextView tv_distance;
        private ImageView iv_delete;

        public NormalHolder(View itemView) {
            super(itemView);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_distance = itemView.findViewById(R.id.tv_distance);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Set by setOnItemClickListener; each delete tap calls it.
     */
    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {   // 里面的这个方法并不会在这实现，而是在调用这个接口对象的地方实现
        void onClick(int position);
    }
}
