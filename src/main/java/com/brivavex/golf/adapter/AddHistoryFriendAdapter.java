/*
 * Binds the add-friend history into add_friends_history_item rows: the name, the phone, a circular
 * bordered avatar falling back to the app logo, and a status label.
 */
package com.brivavex.golf.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.AddHistoryBean;
import com.brivavex.golf.weight.GlideCircleWithBorder;

public class AddHistoryFriendAdapter extends BaseQuickAdapter<AddHistoryBean, BaseViewHolder> {


    public AddHistoryFriendAdapter() {
        super(R.layout.add_friends_history_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddHistoryBean item) {

        // TextUtils.isEmpty treats both a null and an empty name as missing, so either one shows
        // the no-name string.
        if (TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.name_tv, R.string.no_name);
        } else {
            helper.setText(R.id.name_tv, item.getName());
        }
        helper.setText(R.id.adder_tv, item.getPhone());
        Glide.with(mContext)
                .asBitmap()
                .load(item.getAvatar_url())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.app_logo)
                .placeholder(R.mipmap.app_logo)
                .transform(new GlideCircleWithBorder(mContext, 1, Color.parseColor("#ffffff")))
                .into((ImageView) helper.getView(R.id.user_img));

        // Status 0, 1 and 2 map to the labels for applied, approved and rejected. For any other
        // value, or a NullPointerException while reading the status, addFriend_tv keeps the text
        // from the view's previous bind, since nothing else here sets it.
        try {
            if (item.getStatus() == 0) {
                helper.setText(R.id.addFriend_tv, "已申请");
            } else if (item.getStatus() == 1) {
                helper.setText(R.id.addFriend_tv, "已通过");
            } else if (item.getStatus() == 2) {
                helper.setText(R.id.addFriend_tv, "已拒绝");
            }
        } catch (NullPointerException e) {
            e.fillInStackTrace();
        }
    }
}
