/*
 * Butter Knife binding for PromoteVideoFragment: the constructor finds the recycler list and the
 * SmartRefreshLayout under the given root view and stores them in the fragment's fields, and
 * unbind() sets those fields back to null.
 */
package com.brivavex.golf.ui.home.teachvideo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivavex.golf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PromoteVideoFragment_ViewBinding implements Unbinder {
  private PromoteVideoFragment target;

  public PromoteVideoFragment_ViewBinding(PromoteVideoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PromoteVideoFragment target = this.target;
    // Clearing target first makes a second unbind() call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
