/*
 * Binds OrderDetailsActivity's views from a layout root into the activity's fields and sends taps
 * on five of them to the activity's single onViewClicked handler. The constructor looks up each
 * view by id and fails at once if one is missing or has the wrong type. It keeps the five
 * clickable views in its own fields so unbind can detach their listeners later. unbind may run
 * once, after binding; it clears the activity's view fields and the listeners.
 */
package com.brivavex.golf.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivavex.golf.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private OrderDetailsActivity target;

  /**
   * The clickable views are held here rather than read back from target, because unbind nulls
   * target's fields before removing the listeners.
   */
  private View viewBack;

  private View viewCancelOrder;

  private View viewWeixin;

  private View viewLlCode;

  private View viewTvCode;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Binding against the window's decor view lets the lookups reach every view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string only names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.ball_game_back, "field 'ballGameBack' and method 'onViewClicked'");
    // castView throws when the view is not a RelativeLayout, so a type change in the layout must
    // be matched in the activity's field.
    target.ballGameBack = Utils.castView(view, R.id.ball_game_back, "field 'ballGameBack'", RelativeLayout.class);
    viewBack = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view passes itself here, so onViewClicked must tell them apart by view
        // id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one step; views bound this way get no
    // listener, so nothing is kept for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    // The field and id names differ here: tvOrderTime reads place_order_time and tvTeeTime reads
    // tee_time.
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.place_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvTeeTime = Utils.findRequiredViewAsType(source, R.id.tee_time, "field 'tvTeeTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.cancel_order, "field 'tvCancelOrder'", TextView.class);
    viewCancelOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isCollage = Utils.findRequiredViewAsType(source, R.id.isCollage, "field 'isCollage'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin' and method 'onViewClicked'");
    target.tvWeixin = Utils.castView(view, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    viewWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_code and tv_code each get their own listener, and both route to the same handler.
    view = Utils.findRequiredView(source, R.id.ll_code, "field 'll_code' and method 'onViewClicked'");
    target.ll_code = Utils.castView(view, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    viewLlCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    viewTvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.joinUserRecyclerView = Utils.findRequiredViewAsType(source, R.id.joinUserRecyclerView, "field 'joinUserRecyclerView'", RecyclerView.class);
    target.llDotJoinUser = Utils.findRequiredViewAsType(source, R.id.ll_dot_join_user, "field 'llDotJoinUser'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.ballGameBack = null;
    target.tvTitle = null;
    target.ivState = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvOrderId = null;
    target.tvOrderTime = null;
    target.tvTeeTime = null;
    target.tvNumber = null;
    target.tvCancelOrder = null;
    target.isCollage = null;
    target.recyclerView = null;
    target.tvWeixin = null;
    target.ll_code = null;
    target.tv_code = null;
    target.joinUserRecyclerView = null;
    target.llDotJoinUser = null;

    // Each anonymous listener captures target, so it is removed here; otherwise the views would
    // keep the activity reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCancelOrder.setOnClickListener(null);
    viewCancelOrder = null;
    viewWeixin.setOnClickListener(null);
    viewWeixin = null;
    viewLlCode.setOnClickListener(null);
    viewLlCode = null;
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
  }
}
