/*
 * Lists MatchPlayBean entries in a RecyclerView with name, avatar and a checkbox image taken from
 * each bean's isSelect flag. Taps on a row's select_name area are passed by position to the
 * listener set through setOnClickListener. The adapter never changes a selection itself, so the
 * checkbox moves only when isSelect changes in the shared list and the rows are rebound.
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
import com.brivavex.golf.bean.MatchPlayBean;

import java.util.List;

public class SelectUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<MatchPlayBean> mDatas;
    private OnClickListener mClickListener;

    /**
     * The caller's list is kept by reference, so edits made to it appear after a notify call.
     */
    public SelectUserAdapter(Context mContext, List<MatchPlayBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selectuser, parent, false);
        return new NormalHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NormalHolder holderRealy = (NormalHolder) holder;
        holderRealy.name.setText(mDatas.get(position).getName());

        // Only exactly 1 shows the pressed checkbox.
        if (mDatas.get(position).getIsSelect() == 1) {
            holderRealy.number.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
        } else {
            holderRealy.number.setBackgroundResource(R.mipmap.checkbox_pay_default);
        }

        // Loads the avatar with the app logo shown while loading and when the load fails.
        Glide.with(mContext).load(mDatas.get(position).getHeadportrait()).placeholder(R.mipmap.app_logo)
                .error(R.mipmap.app_logo)
                .into(holderRealy.headportrait);


        // The clickable area is the select_name layout, not the checkbox image. The listener
        // receives the position captured at bind time and must be set before the first tap.
        holderRealy.select_name.setOnClickListener(new View.OnClickListener() {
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
     * Looks up each row's views once per inflated layout, so binding a recycled row does not
     * search for them again.
     */
    public class NormalHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public ImageView number, headportrait;

        private RelativeLayout select_name;

        public NormalHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            number = itemView.findViewById(R.id.number);
            headportrait = itemView.findViewById(R.id.headportrait);
            select_name = itemView.findViewById(R.id.select_name);
        }
    }

    public interface OnClickListener {
        void onClick(int position);
    }

    public void setOnClickListener(OnClickListener clickListener) {
        mClickListener = clickListener;
    }
}
