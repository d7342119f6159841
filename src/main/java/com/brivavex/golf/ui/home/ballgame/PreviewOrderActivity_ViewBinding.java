/*
 * Binds PreviewOrderActivity's ten views from a root view. It attaches debouncing click listeners
 * to the back, update and place-order views, and all three call the activity's onViewClicked.
 * Those three views are also kept here so that unbind, which may run only once, can clear the
 * activity's fields and then remove their listeners.
 */
package com.brivavex.golf.ui.home.ballgame;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivavex.golf.R;

public class PreviewOrderActivity_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind; once it is null, the bindings count as cleared.
   */
  private PreviewOrderActivity target;

  /**
   * Each of these three views is kept only so its listener can be detached in unbind.
   */
  private View view2131296444;

  private View view2131298444;

  private View view2131297499;

  /**
   * Uses the decor view as the root, so the content view must be set before this constructor runs.
   */
  public PreviewOrderActivity_ViewBinding(PreviewOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the listeners created below capture it and call it directly.
   */
  public PreviewOrderActivity_ViewBinding(final PreviewOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ball_game_back, "field 'ballGameBack' and method 'onViewClicked'");
    target.ballGameBack = Utils.castView(view, R.id.ball_game_back, "field 'ballGameBack'", RelativeLayout.class);
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The id time fills the field tvTime; the quoted name only appears in the error raised when
    // the lookup fails.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'onViewClicked'");
    target.update = Utils.castView(view, R.id.update, "field 'update'", TextView.class);
    view2131298444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks here reach onViewClicked, which posts the refresh event and then asks for the
    // appointment to be created.
    view = Utils.findRequiredView(source, R.id.place_order, "field 'placeOrder' and method 'onViewClicked'");
    target.placeOrder = Utils.castView(view, R.id.place_order, "field 'placeOrder'", TextView.class);
    view2131297499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.isCollage = Utils.findRequiredViewAsType(source, R.id.is_collage, "field 'isCollage'", TextView.class);
  }

  @Override
  public void unbind() {
    PreviewOrderActivity target = this.target;
    // A repeated unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ballGameBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.update = null;
    target.placeOrder = null;
    target.tvNumber = null;
    target.isCollage = null;

    // Each listener captures the activity, so detaching them removes the views' references to it
    // before the fields are dropped.
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131298444.setOnClickListener(null);
    view2131298444 = null;
    view2131297499.setOnClickListener(null);
    view2131297499 = null;
  }
}
