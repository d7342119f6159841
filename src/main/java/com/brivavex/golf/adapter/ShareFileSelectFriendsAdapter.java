/*
 * Binds FriendlistBean.DataBean entries to share_file_select_friends_item_layout rows, showing
 * each name and avatar. Taps on the selectFriend_tv view go to the item-child click listener set
 * by the host, and the row keeps no selection state of its own.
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

public class ShareFileSelectFriendsAdapter extends BaseQuickAdapter<FriendlistBean.DataBean, BaseViewHolder> {

    public ShareFileSelectFriendsAdapter(List<FriendlistBean.DataBean> data) {
        super(R.layout.share_file_select_friends_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendlistBean.DataBean item) {
        // A null entry leaves the recycled row untouched.
        if (item == null) {
            return;
        }
        // Exceptions while binding are printed rather than thrown, so one bad entry does not stop
        // the list.
        try {
            // Registered before the text and image are filled in, so the tap target still works if
            // a later step throws.
            helper.addOnClickListener(R.id.selectFriend_tv);
            ((TextView) helper.getView(R.id.name_tv)).setText(item.getUsername());
            ImageView headportraitView = helper.getView(R.id.user_img);
            Glide.with(mContext).load(item.getAvatar_url()).placeholder(R.mipmap.app_logo)
                    .error(R.mipmap.app_logo)
                    .into(headportraitView);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
