/*
 * Binds PaymentActivity's three views from a root view and sends clicks on the back control and
 * the pay button to its onViewClicked. unbind undoes this one time: it clears the activity's
 * fields and then detaches both listeners.
 */
package com.brivavex.golf.ui.home.ballgame;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivavex.golf.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View view2131296444;

  private View view2131296871;

  /**
   * Searches the window's decor view, so the activity's content view must be set before this
   * binding is created.
   */
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ball_game_back, "field 'ballGameBack' and method 'onViewClicked'");
    target.ballGameBack = Utils.castView(view, R.id.ball_game_back, "field 'ballGameBack'", RelativeLayout.class);
    view2131296444 = view;
    // The debouncing listener passes the clicked view on, and onViewClicked chooses between back
    // and pay by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_pay, "field 'goPay' and method 'onViewClicked'");
    target.goPay = Utils.castView(view, R.id.go_pay, "field 'goPay'", TextView.class);
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // target is set to null below, so a second unbind throws here instead of touching fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ballGameBack = null;
    target.tvTitle = null;
    target.goPay = null;

    // Both listeners capture the activity, so they are detached before the view references are
    // dropped.
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
  }
}
