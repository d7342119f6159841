/*
 * Binds VipQiuChangFragment's list and refresh-layout fields to their views in the fragment's
 * root, and clears them on unbind. The constructor finds both ids; unbind nulls both fields and
 * the held target.
 */
package com.brivavex.golf.ui.discount;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivavex.golf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VipQiuChangFragment_ViewBinding implements Unbinder {
  private VipQiuChangFragment target;

  public VipQiuChangFragment_ViewBinding(VipQiuChangFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the view is missing or of the wrong type.
    target.rvBallOffice = Utils.findRequiredViewAsType(source, R.id.rv_ball_office, "field 'rvBallOffice'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VipQiuChangFragment target = this.target;
    // Calling unbind again after the target has been cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBallOffice = null;
    target.refreshLayout = null;
  }
}
