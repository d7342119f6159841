/*
 * Renders a participant list in which each entry is either an add button or a user card with an
 * avatar, a name and a delete icon. Taps on the add and delete icons go to the host through
 * BaseQuickAdapter child clicks.
 */
package com.brivavex.golf.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.EstablishBallOfficeUserBean;
import com.brivavex.golf.weight.RoundImageView;

import java.util.List;

public class EstablishBallOfficeUserAdapter extends BaseQuickAdapter<EstablishBallOfficeUserBean.UserDataBean, BaseViewHolder> {
    public EstablishBallOfficeUserAdapter(List<EstablishBallOfficeUserBean.UserDataBean> data) {
        super(R.layout.establish_ball_office_user_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EstablishBallOfficeUserBean.UserDataBean item) {
        // A null entry is skipped, so the recycled view keeps whatever it showed before.
        if (item==null){
            return;
        }
        try {
            ConstraintLayout root = helper.getView(R.id.user_root);
            ImageView ivAdd = helper.getView(R.id.iv_add);
            // Both child clicks are registered on every bind, even when the view they target is
            // hidden.
            helper.addOnClickListener(R.id.iv_add);
            helper.addOnClickListener(R.id.iv_delete);
            // An add-button entry hides the whole user_root card and shows only iv_add, and a user
            // entry does the reverse. Both visibilities are set each time so recycled views switch
            // cleanly.
            if (item.isAddButton()) {//渲染添加按钮样式
                root.setVisibility(View.GONE);
                ivAdd.setVisibility(View.VISIBLE);
            } else {//渲染用户数据
                root.setVisibility(View.VISIBLE);
                ivAdd.setVisibility(View.GONE);
                RoundImageView head = helper.getView(R.id.head);//头像
                TextView tvName = helper.getView(R.id.tv_name);//昵称
                ImageView ivDelete = helper.getView(R.id.iv_delete);//删除按钮
                // Any is_appointee value other than 1, including 0, shows the delete icon.
                if (item.getIs_appointee() != 1) {//如果是預約人员，不显示删除
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
                Glide.with(mContext)
                        .load(item.getAvatar_url())
                        .placeholder(R.mipmap.app_logo)  // 设置加载占位图
                        .error(R.mipmap.app_logo)       // 设置加载失败时的默认图
                        .into(head);
                tvName.setText(item.getName());
            }
        } catch (Exception e) {
            // Any exception during binding is only printed, so a failing row can stay partly bound
            // instead of crashing the list.
            e.printStackTrace();
        }

    }
}
