/*
 * Shows group chats with name, time, member count and a picture that Glide loads with the app logo
 * as placeholder. No clicks are registered here.
 */
package com.brivavex.golf.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.QiuYouGroupChatFragmentBean;
import com.brivavex.golf.weight.RoundImageView;

public class QiuYouGroupChatFragmentAdapter extends BaseQuickAdapter<QiuYouGroupChatFragmentBean, BaseViewHolder> {

    public QiuYouGroupChatFragmentAdapter() {
        super(R.layout.item_qiuyougroupchatfragment);
    }

    @Override
    protected void convert(BaseViewHolder helper, QiuYouGroupChatFragmentBean item) {
        helper.setText(R.id.name,
                item.getName());
        helper.setText(R.id.time,
                item.getTime());
        // The count is followed by 人, so 12 shows "12人".
        helper.setText(R.id.number,
                item.getNumber() + "人");
        Glide.with(mContext).load(item.getImg()).placeholder(R.mipmap.app_logo).into((RoundImageView) helper.getView(R.id.roundimagview));

    }
}
