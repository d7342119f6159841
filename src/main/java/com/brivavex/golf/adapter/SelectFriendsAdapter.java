/*
 * Binds friend entries to select_friends_item rows through BaseQuickAdapter, showing name, area,
 * phone, a selection box driven by is_selected, and a round avatar. Taps on the box are not
 * handled here; they go to the item-child click listener that the host sets on the adapter.
 */
package com.brivavex.golf.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.FriendlistBeans;

public class SelectFriendsAdapter extends BaseQuickAdapter<FriendlistBeans.PersonDataBean, BaseViewHolder> {

    /**
     * One options object is shared by every row: a circle crop, no disk cache but the memory cache
     * in use, and the app logo while loading and on failure.
     */
    RequestOptions options = RequestOptions.circleCropTransform()
            .diskCacheStrategy(DiskCacheStrategy.NONE)  //禁用磁盘缓存
            .skipMemoryCache(false)   //使用内存缓存
            .placeholder(R.mipmap.app_logo)
            .error(R.mipmap.app_logo);

    public SelectFriendsAdapter() {
        super(R.layout.select_friends_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendlistBeans.PersonDataBean item) {

        helper.setText(R.id.name_tv, item.getUsername());
        helper.setText(R.id.adder_tv, item.getArea());
        helper.setText(R.id.pho_tv, item.getPhone());
        // Registers the box so that BaseQuickAdapter forwards its taps to the host's item-child
        // click listener.
        helper.addOnClickListener(R.id.selectFriend_tv);

        // Only 1 shows the pressed checkbox; every other value shows the default one.
        if (item.getIs_selected() == 1) {
            helper.getView(R.id.selectFriend_tv).setBackgroundResource(R.mipmap.checkbox_pay_pressed);
        } else {
            helper.getView(R.id.selectFriend_tv).setBackgroundResource(R.mipmap.checkbox_pay_default);
        }

        //加载头像
        Glide.with(mContext).load(item.getAvatar_url())
                .apply(options)
                .into((ImageView) helper.getView(R.id.user_img));

    }
}
