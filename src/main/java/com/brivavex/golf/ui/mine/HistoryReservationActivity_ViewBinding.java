/*
 * Connects HistoryReservationActivity's three view fields to views found by id, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view. unbind
 * may run only once.
 */
package com.brivavex.golf.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HistoryReservationActivity_ViewBinding implements Unbinder {
  private HistoryReservationActivity target;

  @UiThread
  public HistoryReservationActivity_ViewBinding(HistoryReservationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryReservationActivity_ViewBinding(HistoryReservationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryReservationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.titleBar = null;
  }
}
