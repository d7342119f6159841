/*
 * Shows each participant as an avatar and name inside a booking card. Glide loads the avatars,
 * with the app logo shown while loading and when loading fails. A tap on a participant row sends
 * the holder's current adapter position to a single OnClickListener, which BallOfficeAdapter sets.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.weight.RoundImageView;

import java.util.List;

public class BallOfficeHeadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must not be null: getItemCount calls size() on it directly.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> mDatas;
    private Context mContext;
    private OnClickListener mClickListener;

    public BallOfficeHeadAdapter(Context mContext, List<LocationBallOfficeBean.DataDTO.UserInfoDTO> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_balloffice_head, parent, false);
        return new NormalHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NormalHolder normalHolder = (NormalHolder) holder;
        // The app logo covers the image view while loading and replaces it if the load fails, so a
        // recycled holder never keeps the previous avatar.
        Glide.with(mContext)
                .load(mDatas.get(position).getAvatarUrl())
                .placeholder(R.mipmap.app_logo)
                .error(R.mipmap.app_logo)
                .into(normalHolder.iv_head);
        normalHolder.tv_name.setText(mDatas.get(position).getName());
        normalHolder.ll_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mClickListener != null){
                    // getAdapterPosition gives the position at tap time, not the one at bind time.
                    // It returns RecyclerView.NO_POSITION (-1) if the item was removed and layout
                    // has not yet caught up.
                    mClickListener.onClick(normalHolder.getAdapterPosition());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class NormalHolder extends RecyclerView.ViewHolder {
        RoundImageView iv_head;
        TextView tv_name;
        LinearLayout ll_user;

        public NormalHolder(@NonNull View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            ll_user = itemView.findViewById(R.id.ll_user);
        }


    }

    /**
     * Single-method callback receiving the tapped participant's position.
     */
    public interface OnClickListener {
        void onClick(int position);
    }

    public void setOnClickListener(OnClickListener mClickListener) {
        this.mClickListener =  mClickListener;
    }
}
