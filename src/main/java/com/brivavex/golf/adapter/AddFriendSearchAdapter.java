/*
 * Binds friend-search results into add_friends_search_item rows: the name (or a no-name string
 * when it is empty), the phone, a circular bordered avatar with the app logo as placeholder and
 * error image, and an action button whose label and look follow the result's status. Clicks on the
 * button and on the row's relative layout are registered as child clicks. The host handles them
 * through BaseQuickAdapter's item-child click listener, not here.
 */
package com.brivavex.golf.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.FriendSearchBean;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.weight.GlideCircleWithBorder;

public class AddFriendSearchAdapter extends BaseQuickAdapter<FriendSearchBean, BaseViewHolder> {


    public AddFriendSearchAdapter() {
        super(R.layout.add_friends_search_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendSearchBean item) {
        if (item.getName().equals("")) {
            helper.setText(R.id.name_tv, R.string.no_name);
        } else {
            helper.setText(R.id.name_tv, item.getName());
        }
        helper.setText(R.id.adder_tv, item.getPhone());
        helper.addOnClickListener(R.id.addFriend_tv);
        helper.addOnClickListener(R.id.relative_layout);
        Glide.with(mContext)
                .asBitmap()
                .load(item.getAvatar_url())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.app_logo)
                .placeholder(R.mipmap.app_logo)
                .transform(new GlideCircleWithBorder(mContext, 1, Color.parseColor("#ffffff")))
                .into((ImageView) helper.getView(R.id.user_img));
        // Hides the action button on a row whose IM username equals the current chat id from
        // UserDataManager. Every other row shows it, which also resets a recycled view that was
        // hidden before.
        String chatId = UserDataManager.getInstance().getChatId();
        if (item.getIm_username().equals(chatId)) {
            helper.getView(R.id.addFriend_tv).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.addFriend_tv).setVisibility(View.VISIBLE);
        }
        // Status "0" offers the add request, "1" shows the applied label and disables clicks, and
        // "2" offers sending a message. Any other value, or a NullPointerException while reading
        // it, leaves text, background and clickability as a previous bind of the recycled view set
        // them.
        try {
            if (item.getStatus().equals("0")) {
                helper.setText(R.id.addFriend_tv, "申请添加");
                helper.getView(R.id.addFriend_tv).setBackgroundResource(R.drawable.translucent_6_328e8e_2);
                helper.getView(R.id.addFriend_tv).setClickable(true);
            } else if (item.getStatus().equals("1")) {
                helper.setText(R.id.addFriend_tv, R.string.applied);
                helper.getView(R.id.addFriend_tv).setBackgroundResource(R.drawable.bg_corners_10_bg5);
                helper.getView(R.id.addFriend_tv).setClickable(false);
            } else if (item.getStatus().equals("2")) {
                helper.getView(R.id.addFriend_tv).setClickable(true);
                helper.setText(R.id.addFriend_tv, R.string.send_msg);
                helper.getView(R.id.addFriend_tv).setBackgroundResource(R.drawable.translucent_6_328e8e_2);
            }
        } catch (NullPointerException e) {
            e.fillInStackTrace();
        }
    }
}
