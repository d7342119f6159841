/*
 * Fills a team's photo album grid. An entry of type 1 acts as an add-photo tile, and other entries
 * are photos that can carry a selection check. showAddButton places the tile at the front only
 * when none exists and the list is below MainConstant.TEAM_BLBUM_MAX_SIZE, and hideAddButton takes
 * it out. isAddedButton reports whether it is present, and clearCheck drops every photo selection.
 * Taps on a photo or on the tile both reach the adapter's child-click listener.
 */
package com.brivavex.golf.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamAlbumBean;
import com.brivavex.golf.net.MainConstant;

import java.util.List;

/**
 * 球队相册列表适配器
 */
public class TeamAlbumAdapter extends BaseQuickAdapter<TeamAlbumBean, BaseViewHolder> {

    public TeamAlbumAdapter(List<TeamAlbumBean> data) {
        super(R.layout.team_album_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamAlbumBean item) {


        if (item == null)
            return;

        ImageView iv = helper.getView(R.id.iv);
        ImageView iv_add = helper.getView(R.id.iv_add);
        ImageView iv_check = helper.getView(R.id.iv_check);

        // Type 1 shows only the add tile. Any other type takes the photo branch, which sets the
        // check icon from isCheck.
        if (item.getType() == 1) {
            iv_add.setVisibility(View.VISIBLE);
            iv.setVisibility(View.GONE);
            iv_check.setVisibility(View.GONE);

        } else {


            iv_add.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);


            if (item.isCheck()) {
                iv_check.setVisibility(View.VISIBLE);
            } else {
                iv_check.setVisibility(View.GONE);
            }

            // Glide loads with the adapter's mContext and shows the default album icon both while
            // loading and on error.
            Glide.with(mContext)
                    .load(item.getPath())
                    .placeholder(R.mipmap.iv_team_album_defult_icon) // 占位图
                    .error(R.mipmap.iv_team_album_defult_icon) // 错误图
                    .into(iv);
        }


        // Both views are registered on every row, but only the visible one can be tapped, so the
        // clicked view id tells the tile apart from a photo.
        helper.addOnClickListener(R.id.iv);

        helper.addOnClickListener(R.id.iv_add);
    }


    //显示图片加号
    public void showAddButton() {

        boolean exitAddButton = false;

        for (TeamAlbumBean item : getData()) {
            if (item.getType() == 1) {
                exitAddButton = true;
            }
        }

        // The size is checked before any tile exists, so it counts only photos. With a limit of N,
        // an album of N-1 photos still gets the tile and a full album of N does not.
        if (!exitAddButton) {
            if (getData().size() < MainConstant.TEAM_BLBUM_MAX_SIZE) {
                TeamAlbumBean item = new TeamAlbumBean();
                item.setType(1);
                // Inserting at index 0 with notifyItemInserted animates just the new tile and
                // shifts every photo's position by one.
                getData().add(0, item);
                notifyItemInserted(0);
            }
        }
    }

    //删除图片加号
    public void hideAddButton() {

        // -1 means no tile was found. The loop keeps the indexOf result for the last type-1 entry
        // it meets.
        int index = -1;

        for (TeamAlbumBean item : getData()) {
            if (item.getType() == 1) {
                index = getData().indexOf(item);
            }
        }

        // Exactly one entry is removed, and only its position is notified.
        if (index != -1) {
            getData().remove(index);
            notifyItemRemoved(index);
        }

    }

    /**
     * 列表中是否存在 添加图片的按钮
     *
     * @return
     */
    public boolean isAddedButton() {
        boolean exitAddButton = false;

        for (TeamAlbumBean item : getData()) {
            if (item.getType() == 1) {
                exitAddButton = true;
            }
        }

        return exitAddButton;


    }

    /**
     * 清除被选中的相册
     */
    public void clearCheck() {

        // Only photos of type 0 are unchecked and the tile is left alone. The full refresh then
        // hides every check icon.
        for (TeamAlbumBean item : getData()) {
            if (item.getType() == 0) {
                item.setCheck(false);
            }
        }
        notifyDataSetChanged();
    }
}
