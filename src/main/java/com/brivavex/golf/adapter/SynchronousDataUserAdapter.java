/*
 * Shows SyncGolfersDataBean person entries in a RecyclerView as an avatar plus a name, reusing the
 * item_balloffice_head layout. It has no click handling; rows change only when the caller's list
 * changes and the adapter is notified.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.SyncGolfersDataBean;
import com.brivavex.golf.weight.RoundImageView;

import java.util.List;

public class SynchronousDataUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<SyncGolfersDataBean.PersonDataBean> mDatas;

    /**
     * Keeps the caller's list by reference; getItemCount reads its current size.
     */
    public SynchronousDataUserAdapter(Context mContext, List<SyncGolfersDataBean.PersonDataBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_balloffice_head, parent, false);
        return new SynchronousDataUserAdapter.NormalHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SynchronousDataUserAdapter.NormalHolder holderRealy = (SynchronousDataUserAdapter.NormalHolder) holder;

        // Loads the image into the RoundImageView, with the app logo as placeholder and error
        // image.
        Glide.with(mContext).load(mDatas.get(position).getImage()).placeholder(R.mipmap.app_logo)
                .error(R.mipmap.app_logo)
                .into(holderRealy.iv_head);
        holderRealy.tv_name.setText(mDatas.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Both view fields are package-private and are found once per inflated row.
     */
    public class NormalHolder extends RecyclerView.ViewHolder {

        RoundImageView iv_head;
        TextView tv_name;


        public NormalHolder(View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
