/*
 * Binds and unbinds the two view fields of the video-list fragment. The constructor looks them up
 * by id in the inflated root, and unbind clears them so the fragment holds no view references
 * afterwards.
 */
package com.brivavex.golf.ui.home.teachvideo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivavex.golf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllVideoFragment_ViewBinding implements Unbinder {
    private AllVideoFragment target;

    public AllVideoFragment_ViewBinding(AllVideoFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AllVideoFragment target = this.target;
        // A second unbind call throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;

    }
}
