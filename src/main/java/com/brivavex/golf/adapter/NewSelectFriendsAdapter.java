/*
 * Binds the friend picker rows of new_select_friends_item through the base quick adapter's convert
 * callback. Each row shows the username, an avatar and a checkbox drawn from the item's select
 * flag. Taps on the checkbox are reported through the child-click mechanism, which leaves any
 * change to the flag to the listener.
 */
package com.brivavex.golf.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.FriendlistBean;

import java.util.List;

public class NewSelectFriendsAdapter extends BaseQuickAdapter<FriendlistBean.DataBean, BaseViewHolder> {
    public NewSelectFriendsAdapter(@Nullable List<FriendlistBean.DataBean> data) {
        super(R.layout.new_select_friends_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendlistBean.DataBean item) {
        if(item==null) return;
        // An exception anywhere in binding is printed and swallowed, so a row that fails partway
        // shows whatever had been set before the failure.
        try {
            helper.addOnClickListener(R.id.selectFriend_tv);
            TextView nameTv = helper.getView(R.id.name_tv);
            nameTv.setText(item.getUsername());

            TextView selectBtn = helper.getView(R.id.selectFriend_tv);
            // The checkbox only mirrors the item's flag; toggling it here has no effect until the
            // item changes and the row is rebound.
            if (item.isSelect()) {
                selectBtn.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
            } else {
                selectBtn.setBackgroundResource(R.mipmap.checkbox_pay_default);
            }
            ImageView userImg = helper.getView(R.id.user_img);
            // mContext is the base adapter's context field; the app logo covers both loading and a
            // failed load.
            Glide.with(mContext).load(item.getAvatar_url()).placeholder(R.mipmap.app_logo).error(R.mipmap.app_logo).into(userImg);

        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
