/*
 * Shows MatchPlayBean players as rows with a name, an avatar and a checkbox image driven by each
 * bean's isSelect flag. A tap on a row's select_name area only reports the bound position to the
 * OnClickListener. The adapter never changes isSelect itself, so the caller has to update the bean
 * and notify the adapter before the checkbox changes.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.MatchPlayBean;

import java.util.List;

/**
 * 选择用户适配器
 *
 */

public class UserNameSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Holds the list that was passed in, so edits the caller makes show up after a notify call;
     * getItemCount reads its size directly.
     */
    private List<MatchPlayBean> mDatas;
    /**
     * Must be set through setOnClickListener before any row is tapped, because onClick calls it
     * without a null check.
     */
    private OnClickListener mClickListener;

    //创建构造方法
    public UserNameSelectAdapter(Context context, List<MatchPlayBean> mDatas) {
        this.mContext = context;
        this.mDatas = mDatas;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selectuser, parent, false);
        return new NormalHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NormalHolder normalHolder = (NormalHolder) holder;
        normalHolder.name.setText(mDatas.get(position).getName());
        // A value of 1 shows the pressed checkbox; any other value shows the default one.
        if (mDatas.get(position).getIsSelect() == 1){
            normalHolder.number.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
        }else {
            normalHolder.number.setBackgroundResource(R.mipmap.checkbox_pay_default);
        }
        // The app logo is shown while loading and again if the avatar load fails.
        Glide.with(mContext).load(mDatas.get(position).getHeadportrait())
                .placeholder(R.mipmap.app_logo)
                .error(R.mipmap.app_logo)
                .into(normalHolder.headportrait);
        // A new listener is attached on every bind, so the position it reports is the one this
        // recycled holder was last bound to.
        normalHolder.select_name.setOnClickListener(new View.OnClickListener() {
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
     * 条目点击回调
     */
    public interface OnClickListener {
        void onClick(int position);
    }


    public void setOnClickListener(OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    /**
     * Finds the four views once per inflated row; number holds the checkbox image and select_name
     * is the tappable area.
     */
    public class NormalHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView number;
        public ImageView headportrait;
        private RelativeLayout select_name;
        public NormalHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            number = (ImageView) itemView.findViewById(R.id.number);
            headportrait = (ImageView) itemView.findViewById(R.id.headportrait);
            select_name = (RelativeLayout) itemView.findViewById(R.id.select_name);
        }
    }
}
