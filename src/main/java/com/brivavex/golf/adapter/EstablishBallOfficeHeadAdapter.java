/*
 * Plain RecyclerView adapter that shows a list of EstablishBallOfficeUserInfo entries as
 * item_matchplay cells, each with an avatar and an optional name; the number view is always
 * hidden. An empty avatar URL picks the add_user image, and otherwise app_logo serves as the
 * placeholder and error image. A non-empty name is shown and loads the avatar a second time. Taps
 * on a cell's select_name area are reported by position to the listener given through
 * setOnClickListener, if one is set.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.EstablishBallOfficeUserInfo;
import com.brivavex.golf.weight.RoundImageView;

import java.util.List;

public class EstablishBallOfficeHeadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The list is held by reference and read directly by getItemCount and every bind, so it must
     * be non-null.
     */
    private List<EstablishBallOfficeUserInfo> mDatas;

    /**
     * Optional; while it is null, taps on cells do nothing.
     */
    private OnClickListener mClickListener;

    public interface OnClickListener {
        void onClick(int position);
    }


    public EstablishBallOfficeHeadAdapter(Context mContext, List<EstablishBallOfficeUserInfo> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_matchplay, parent, false);
        return new EstablishBallOfficeHeadAdapter.NormalHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EstablishBallOfficeHeadAdapter.NormalHolder normalHolder = (EstablishBallOfficeHeadAdapter.NormalHolder) holder;
        normalHolder.number.setVisibility(View.GONE);
        // An empty or null URL uses add_user as both the placeholder and the error image, so the
        // cell shows an add marker instead of a face.
        if (TextUtils.isEmpty(mDatas.get(position).getAvatarUrl())) {
            Log.e("data====///1",mDatas.get(position).getAvatarUrl()+"////////");
            //如果是没有头像显示加号
            Glide.with(mContext)
                    .load(mDatas.get(position).getAvatarUrl())
                    .placeholder(R.mipmap.add_user)  // 设置加载占位图
                    .error(R.mipmap.add_user)       // 设置加载失败时的默认图
                    .into(normalHolder.headportrait);
        } else {
            Log.e("data====///2",mDatas.get(position).getAvatarUrl()+"////////");
            //如果有头像显示头像
            Glide.with(mContext)
                    .load(mDatas.get(position).getAvatarUrl())
                    .placeholder(R.mipmap.app_logo)  // 设置加载占位图
                    .error(R.mipmap.app_logo)       // 设置加载失败时的默认图
                    .into(normalHolder.headportrait);
        }
        //显示名字
        if (TextUtils.isEmpty(mDatas.get(position).getName())) {
            // The name view is reset in both branches, so a recycled cell never keeps the previous
            // user's name.
            normalHolder.name.setVisibility(View.GONE);
        } else {
            normalHolder.name.setVisibility(View.VISIBLE);
            normalHolder.name.setText(mDatas.get(position).getName());
            // This second load into the same view replaces the first. For example, a named user
            // with an empty URL ends up with app_logo, not the add_user image chosen above.
            Glide.with(mContext)
                    .load(mDatas.get(position).getAvatarUrl())
                    .placeholder(R.mipmap.app_logo)  // 设置加载占位图
                    .error(R.mipmap.app_logo)       // 设置加载失败时的默认图
                    .into(normalHolder.headportrait);
        }
        normalHolder.select_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    // The position passed on is the one captured when this cell was bound.
                    mClickListener.onClick(position);
                }
            }
        });

    }



    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up the cell's views once for each inflated item_matchplay view.
     */
    public class NormalHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView number;
        private RelativeLayout select_name;
        private RoundImageView headportrait;

        public NormalHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            number = (TextView) itemView.findViewById(R.id.number);
            headportrait = (RoundImageView) itemView.findViewById(R.id.headportrait);
            select_name = (RelativeLayout) itemView.findViewById(R.id.select_name);
        }
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }


}
