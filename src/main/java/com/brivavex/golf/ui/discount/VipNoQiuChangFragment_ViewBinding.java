/*
 * Wires VipNoQiuChangFragment's RecyclerView and SmartRefreshLayout fields to views in its
 * inflated root, and releases them. The constructor resolves both ids, and unbind sets both fields
 * and the kept target to null.
 */
package com.brivavex.golf.ui.discount;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivavex.golf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VipNoQiuChangFragment_ViewBinding implements Unbinder {
  private VipNoQiuChangFragment target;

  public VipNoQiuChangFragment_ViewBinding(VipNoQiuChangFragment target, View source) {
    this.target = target;

    // Throws if either view is absent or not of the expected class; the field name appears in the
    // error.
    target.rvBallOffice = Utils.findRequiredViewAsType(source, R.id.rv_ball_office, "field 'rvBallOffice'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VipNoQiuChangFragment target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBallOffice = null;
    target.refreshLayout = null;
  }
}
