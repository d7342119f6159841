/*
 * Shows a list of MatchPlayBean slots as item_fixedcombination cells, each with an avatar and an
 * optional name. A slot with an empty name is treated as open: its name is hidden and pk_add
 * serves as the placeholder and error image, while named slots use app_logo. Taps on the
 * select_name area are passed by position to the listener given through setOnClickListener.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class FixedCombinationAadpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference and read directly by getItemCount and every bind, so it must be non-null.
     */
    private List<MatchPlayBean> mDatas;

    private OnClickListener mClickListener;

    public interface OnClickListener {
        void onClick(int position);
    }


    public FixedCombinationAadpter(Context mContext, List<MatchPlayBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fixedcombination, parent, false);
        return new FixedCombinationAadpter.NormalHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FixedCombinationAadpter.NormalHolder normalHolder = (FixedCombinationAadpter.NormalHolder) holder;

        // Visibility is set in both branches, so recycled cells never carry an old name.
        if (TextUtils.isEmpty(mDatas.get(position).getName())) {
            normalHolder.name.setVisibility(View.GONE);
        } else {
            normalHolder.name.setVisibility(View.VISIBLE);
            normalHolder.name.setText(mDatas.get(position).getName());

        }


        // The same empty-name test chooses the fallback images, while getHeadportrait is loaded in
        // both branches. For example, an unnamed slot with no picture shows pk_add, and a named
        // one shows app_logo.
        if (TextUtils.isEmpty(mDatas.get(position).getName())) {
            Glide.with(mContext)
                    .load(mDatas.get(position).getHeadportrait())
                    .placeholder(R.mipmap.pk_add)  // 设置加载占位图
                    .error(R.mipmap.pk_add)       // 设置加载失败时的默认图
                    .into(normalHolder.headportrait);

        } else {
            Glide.with(mContext)
                    .load(mDatas.get(position).getHeadportrait())
                    .placeholder(R.mipmap.app_logo)  // 设置加载占位图
                    .error(R.mipmap.app_logo)       // 设置加载失败时的默认图
                    .into(normalHolder.headportrait);

        }
        normalHolder.select_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnClickListener must be
                // called before any cell can be tapped.
                mClickListener.onClick(position);
            }
        });

    }

    public class NormalHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView headportrait;
        /**
         * The tap target that reports this cell's position.
         */
        private RelativeLayout select_name;

        public NormalHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            headportrait = (ImageView) itemView.findViewById(R.id.headportrait);
            select_name = (RelativeLayout) itemView.findViewById(R.id.select_name);
        }
    }



    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnClickListener(OnClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }



}
