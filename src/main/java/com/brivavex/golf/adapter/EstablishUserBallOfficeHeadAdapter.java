/*
 * Fills the avatar grid inside each EstablishBallOfficeAdapter row, with one item_balloffice_head
 * cell per participant showing an avatar and a name. A tap on a cell's ll_user area is passed by
 * its bind-time position to the listener, which EstablishBallOfficeAdapter sets to open the PK
 * rule or scoring screen.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.weight.RoundImageView;

import java.util.List;

public class EstablishUserBallOfficeHeadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * This is the parent row item's user list, held by reference; it must be non-null because
     * getItemCount reads its size.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> mDatas;

    private OnClickListener mClickListener;

    public interface OnClickListener {
        void onClick(int position);
    }

    public EstablishUserBallOfficeHeadAdapter(Context mContext, List<LocationBallOfficeBean.DataDTO.UserInfoDTO> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_balloffice_head, parent, false);
        return new EstablishUserBallOfficeHeadAdapter.NormalHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EstablishUserBallOfficeHeadAdapter.NormalHolder normalHolder = (EstablishUserBallOfficeHeadAdapter.NormalHolder) holder;
        // Every avatar uses app_logo as both placeholder and error image, so a missing URL still
        // shows the logo rather than an add marker.
        Glide.with(mContext)
                .load(mDatas.get(position).getAvatarUrl())
                .placeholder(R.mipmap.app_logo)  // 设置加载占位图
                .error(R.mipmap.app_logo)       // 设置加载失败时的默认图
                .into(normalHolder.iv_head);
        // The name is set unconditionally, so an empty name leaves the text blank instead of
        // hiding the view.
        normalHolder.tv_name.setText(mDatas.get(position).getName());
        normalHolder.ll_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap is ignored.
                if (mClickListener != null) {
                    mClickListener.onClick(position);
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

        public NormalHolder(View itemView) {
            super(itemView);
            iv_head = (RoundImageView) itemView.findViewById(R.id.iv_head);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            ll_user = (LinearLayout) itemView.findViewById(R.id.ll_user);
        }
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }


}
