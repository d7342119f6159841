/*
 * Connects SubmitSuccessActivity to its layout. The constructor looks up four views by id and
 * stores them in the activity's fields. It gives the three clickable ones listeners that forward
 * to onViewClicked, and unbind later reverses all of this. The one-argument constructor searches
 * from the window's decor view, so the content view must already be set. Each clickable view is
 * also kept in a private field, so unbind can still clear its listener after the activity's fields
 * are nulled.
 */
package com.brivavex.golf.ui.home.ballgame;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivavex.golf.R;

public class SubmitSuccessActivity_ViewBinding implements Unbinder {
  private SubmitSuccessActivity target;

  private View view7f0900bc;

  private View view7f0905df;

  private View view7f0900af;

  public SubmitSuccessActivity_ViewBinding(SubmitSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitSuccessActivity_ViewBinding(final SubmitSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, with a message naming the
    // field and method, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ball_game_back, "field 'ballGameBack' and method 'onViewClicked'");
    target.ballGameBack = Utils.castView(view, R.id.ball_game_back, "field 'ballGameBack'", RelativeLayout.class);
    view7f0900bc = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.see_order, "field 'seeOrder' and method 'onViewClicked'");
    target.seeOrder = Utils.castView(view, R.id.see_order, "field 'seeOrder'", TextView.class);
    view7f0905df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view7f0900af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitSuccessActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ballGameBack = null;
    target.tvTitle = null;
    target.seeOrder = null;
    target.back = null;

    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
    view7f0905df.setOnClickListener(null);
    view7f0905df = null;
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
  }
}
