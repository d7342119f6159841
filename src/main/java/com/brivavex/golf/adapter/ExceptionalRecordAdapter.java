/*
 * Displays a list of reward records, each row showing the amount, caddie name and avatar, creation
 * time, order number, job number, client name and a status label. Rows are item_exception_record
 * views bound directly from RecordBean.DataBean fields.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.RecordBean;

import java.util.List;

public class ExceptionalRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference; getItemCount and each bind read it directly, so it must be non-null.
     */
    private List<RecordBean.DataBean> mDatas;

    private OnClickListener mClickListener;

    public interface OnClickListener {
        void onClick(int position);
    }


    public ExceptionalRecordAdapter(Context mContext, List<RecordBean.DataBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_exception_record, parent, false);
        return new ExceptionalRecordAdapter.NormalHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ExceptionalRecordAdapter.NormalHolder normalHolder = (ExceptionalRecordAdapter.NormalHolder) holder;
        RelativeLayout relativeLayout = (RelativeLayout) normalHolder.itemView;

        Log.e("moy===",mDatas.get(position).getMoney());
        // The amount gets a ￥ sign and a full-width colon in front, so money "20" shows "￥：20".
        normalHolder.pic.setText("￥："+mDatas.get(position).getMoney());
        // Concatenating with "" turns a null field into the text "null" rather than passing null
        // to setText; the same holds for the fields below.
        normalHolder.tv_caddie_name.setText(""+ mDatas.get(position).getCaddie_name());
        normalHolder.tv_time.setText(""+ mDatas.get(position).getCreated_at());
        normalHolder.tv_order_num_value.setText(""+ mDatas.get(position).getOut_trade_no());
        normalHolder.tv_work_number_value.setText(""+ mDatas.get(position).getJob_num());
        normalHolder.tv_ball_game_value.setText(""+ mDatas.get(position).getClient_name());

        // Only status 1 shows a status text. Any other status clears tv_status.
        if (mDatas.get(position).getStatus() == 1) {
            normalHolder.tv_status.setText("打赏成功");
        } else {
            // The else branch clears the text, so a recycled row never keeps a previous row's
            // success label.
            normalHolder.tv_status.setText("");
        }


        // The avatar is also concatenated with "", so Glide always receives a non-null string;
        // app_logo covers both loading and failure.
        Glide.with(mContext)
                .load("" + mDatas.get(position).getAvatar())
                .placeholder(R.mipmap.app_logo)  // 设置加载占位图
                .error(R.mipmap.app_logo)       // 设置加载失败时的默认图
                .into(normalHolder.iv_caddie_head);


    }



    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class NormalHolder extends RecyclerView.ViewHolder {
        /**
         * These views are public fields read directly by onBindViewHolder.
         */
        public TextView tv_status, tv_time, tv_caddie_name, tv_work_number_value, tv_ball_game_value, tv_order_num_value,pic;
        public ImageView iv_caddie_head;
        public NormalHolder(View itemView) {
            super(itemView);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_caddie_name = (TextView) itemView.findViewById(R.id.tv_caddie_name);
            tv_work_number_value = (TextView) itemView.findViewById(R.id.tv_work_number_value);
            tv_ball_game_value = (TextView) itemView.findViewById(R.id.tv_ball_game_value);
            tv_order_num_value=itemView.findViewById(R.id.tv_order_num_value);
            pic=itemView.findViewById(R.id.pic);
            iv_caddie_head = (ImageView) itemView.findViewById(R.id.iv_caddie_head);
        }
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }


}
