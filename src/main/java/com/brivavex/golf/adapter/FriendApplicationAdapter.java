/*
 * Lists incoming friend requests, showing each applicant's name, phone, request reason and avatar.
 * Taps on the refuse and add buttons go to the host through BaseQuickAdapter child clicks.
 */
package com.brivavex.golf.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.QueryFriendBean;

public class FriendApplicationAdapter extends BaseQuickAdapter<QueryFriendBean.DataBean, BaseViewHolder> {
    public FriendApplicationAdapter() {
        super(R.layout.item_friendapplication);
    }

    @Override
    protected void convert(BaseViewHolder helper,  final QueryFriendBean.DataBean item) {
        // Prefixing "" makes a null username or phone display as "null", while the reason below is
        // passed as it is.
        helper.setText(R.id.name,""+item.getUsername());
        helper.setText(R.id.phone,""+item.getPhone());
        helper.setText(R.id.tvApplyMsg,item.getReason());
        // app_logo stands in while the avatar loads and when the load fails.
        Glide.with(mContext)
                .load(item.getAvatar_url())
                .placeholder(R.mipmap.app_logo)  // 设置加载占位图
                .error(R.mipmap.app_logo)       // 设置加载失败时的默认图
                .into((ImageView) helper.getView(R.id.img));
        // The host tells the two actions apart by view id, refuseTv or addTv, in its child-click
        // listener.
        helper.addOnClickListener(R.id.refuseTv);
        helper.addOnClickListener(R.id.addTv);
    }
}
