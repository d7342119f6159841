/*
 * Fills the team list with each team's image, name and place. A default team icon is passed to
 * GlideUtils along with the image. An edit button is shown only when the item reports edit
 * permission.
 */
package com.brivavex.golf.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.utils.GlideUtils;

import java.util.List;

/**
 * 球队
 */
public class TeamAdapter extends BaseQuickAdapter<TeamBean, BaseViewHolder> {

    public TeamAdapter(List<TeamBean> data) {
        super(R.layout.qiudui_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamBean item) {

        if (item == null) {
            return;
        }

        ImageView iv = helper.getView(R.id.icon);
        GlideUtils.showImage(helper.itemView.getContext(), item.getTeam_image(), R.mipmap.iv_qiudui_icon, iv);

        TextView name = helper.getView(R.id.tv_name);
        name.setText(item.getTeam_name());
        TextView location = helper.getView(R.id.location);
        location.setText(item.getTeam_place());
        // The edit listener is registered on every row. A GONE button cannot be tapped, though, so
        // only teams with permission produce edit clicks.
        helper.addOnClickListener(R.id.iv_edit);



        ImageView iv_edit = helper.getView(R.id.iv_edit);

        //判断用户是否有编辑权限
        if (item.haveEditPermission()) {
            iv_edit.setVisibility(View.VISIBLE);
        } else {
            iv_edit.setVisibility(View.GONE);
        }
    }


}
