/*
 * Binds EndOrdFragment's list and refresh layout from the given root view through
 * findRequiredViewAsType, which throws if either id is missing or has another type. There is no
 * one-argument constructor, so the caller must supply the root view. unbind sets both fields to
 * null and throws IllegalStateException on a second call.
 */
package com.brivavex.golf.ui.consumption;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivavex.golf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EndOrdFragment_ViewBinding implements Unbinder {
  private EndOrdFragment target;

  public EndOrdFragment_ViewBinding(EndOrdFragment target, View source) {
    this.target = target;

    target.rvBallOffice = Utils.findRequiredViewAsType(source, R.id.rv_ball_office, "field 'rvBallOffice'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EndOrdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBallOffice = null;
    target.refreshLayout = null;
  }
}
