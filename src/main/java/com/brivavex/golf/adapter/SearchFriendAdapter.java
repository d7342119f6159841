/*
 * Shows friend search results, with the list given to the constructor as the initial data. Each
 * row gets an avatar, username and phone. Null items are skipped.
 */
package com.brivavex.golf.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.FriendlistBean;

import java.util.List;

public class SearchFriendAdapter extends BaseQuickAdapter<FriendlistBean.DataBean, BaseViewHolder> {


    public SearchFriendAdapter(List<FriendlistBean.DataBean> data) {
        super(R.layout.search_friend_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendlistBean.DataBean item) {
        if (item == null) {
            return;
        }

        // Any exception while binding is printed and swallowed, so fields after the failing step
        // stay unset for that row rather than stopping the list.
        try {
            ImageView imageView = (ImageView) helper.getView(R.id.image);
            // The app logo shows while loading and also stays if the load fails, through error.
            Glide.with(mContext)
                    .load(item.getAvatar_url())
                    .placeholder(R.mipmap.app_logo)
                    .error(R.mipmap.app_logo)
                    .into((imageView));

            TextView textView = (TextView) helper.getView(R.id.tvName);
            textView.setText(item.getUsername());
            TextView tvPhone = (TextView) helper.getView(R.id.tvPhone);
            tvPhone.setText(item.getPhone());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
