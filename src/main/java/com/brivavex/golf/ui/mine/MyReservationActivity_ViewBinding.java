/*
 * Connects MyReservationActivity's four view fields (the list, the refresh layout, the back-button
 * area and the history text) to views found by id, and clears them on unbind.
 */
package com.brivavex.golf.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivavex.golf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyReservationActivity_ViewBinding implements Unbinder {
  private MyReservationActivity target;

  @UiThread
  public MyReservationActivity_ViewBinding(MyReservationActivity target) {
    // When no source view is given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReservationActivity_ViewBinding(MyReservationActivity target, View source) {
    this.target = target;

    // Each call throws if its id is absent from source or the view is not of the stated class; the
    // quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ballgameBack = Utils.findRequiredViewAsType(source, R.id.ballgameBack, "field 'ballgameBack'", RelativeLayout.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReservationActivity target = this.target;
    // unbind may run only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.ballgameBack = null;
    target.tvHistory = null;
  }
}
