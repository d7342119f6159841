/*
 * Shows friends with username, area, a sex icon with a coloured badge background and an avatar.
 * Glide loads the avatar from its URL with the app logo as placeholder. The rl_name view is
 * registered for child clicks, which reach the host's item-child click listener.
 */
package com.brivavex.golf.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.weight.RoundImageView;

public class QiuYouFragmentAdapter extends BaseQuickAdapter<FriendlistBean.DataBean, BaseViewHolder> {

    public QiuYouFragmentAdapter() {
        super(R.layout.item_qiuyoufragment);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendlistBean.DataBean item) {
        helper.setText(R.id.name,
                item.getUsername());
        // Joining with "" turns the area into text, so a null area shows as "null".
        helper.setText(R.id.city,
                item.getArea() + "");
        ImageView iv_sex = helper.getView(R.id.iv_sex);
        // sex 0 picks the female icon and badge, and any other value picks the male ones.
        if (item.getSex() == 0) {
            iv_sex.setBackgroundResource(R.mipmap.sex_female);
            helper.getView(R.id.ll_sex_bg).setBackgroundResource(R.drawable.bg_corners_8_f29090);
        } else {
            iv_sex.setBackgroundResource(R.mipmap.sex_male);

            helper.getView(R.id.ll_sex_bg).setBackgroundResource(R.drawable.bg_corners_8_b11);
        }
        Glide.with(mContext).load(item.getAvatar_url()).placeholder(R.mipmap.app_logo).into((RoundImageView) helper.getView(R.id.roundimagview));
        helper.addOnClickListener(R.id.rl_name);

    }


}
