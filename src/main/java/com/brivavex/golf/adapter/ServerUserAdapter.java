/*
 * Binds the details entries of a SilpListBean to item_serveruser rows, showing each golfer's name,
 * a price line, and the golfer image loaded by Glide with the app logo as placeholder and error
 * image.
 */
package com.brivavex.golf.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.SilpListBean;

public class ServerUserAdapter extends BaseQuickAdapter<SilpListBean.DataBean.DetailsBean, BaseViewHolder> {

    public ServerUserAdapter() {
        super(R.layout.item_serveruser);
    }

    @Override
    protected void convert(BaseViewHolder helper, SilpListBean.DataBean.DetailsBean item) {
        helper.setText(R.id.name, item.getGolfer_name());
        // The price is appended as it is, so a price of 120 shows 消费：120.
        helper.setText(R.id.tool_num, "消费：" + item.getPrice());

        Glide.with(mContext)
                .load(item.getGolfer_image())
                .placeholder(R.mipmap.app_logo)
                .error(R.mipmap.app_logo)
                .into((ImageView) helper.getView(R.id.roundimagview));
    }
}
