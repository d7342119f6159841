/*
 * Supplies a drag-capable list adapter whose rows show only each TeamArchitectureBean's role name,
 * using the list passed to the constructor.
 */
package com.brivavex.golf.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamArchitectureBean;

import java.util.List;

public class TeamArchitectureAdapter extends BaseItemDraggableAdapter<TeamArchitectureBean, BaseViewHolder> {
    public TeamArchitectureAdapter(List<TeamArchitectureBean> data) {
        super(R.layout.team_architecture_item_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TeamArchitectureBean item) {
        // The label is looked up by id in the holder and filled directly, so items with the same
        // role name look identical.
        TextView architectureName= helper.getView(R.id.item_tv);
        architectureName.setText(item.getRole_name());
    }
}
