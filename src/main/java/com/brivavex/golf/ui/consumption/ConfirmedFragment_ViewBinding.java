/*
 * Connects ConfirmedFragment's recycler and refresh layout fields to views inside its inflated
 * layout and releases them on unbind. The constructor must run before initView reads those fields.
 * unbind nulls the target first, so a second call throws.
 */
package com.brivavex.golf.ui.consumption;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivavex.golf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConfirmedFragment_ViewBinding implements Unbinder {
  private ConfirmedFragment target;

  public ConfirmedFragment_ViewBinding(ConfirmedFragment target, View source) {
    this.target = target;

    // Throws if rv_ball_office is missing under source or is not a RecyclerView; the message names
    // the field.
    target.rvBallOffice = Utils.findRequiredViewAsType(source, R.id.rv_ball_office, "field 'rvBallOffice'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmedFragment target = this.target;
    // Guards against a double unbind, since the target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBallOffice = null;
    target.refreshLayout = null;
  }
}
