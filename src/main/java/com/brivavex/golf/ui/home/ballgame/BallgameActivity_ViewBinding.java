/*
 * Connects BallgameActivity's bound views and click handler. Each id is looked up in the given
 * root view, cast to the field's type and assigned, and clickable views get a listener that
 * forwards to onViewClicked. The clickable views are kept so unbind can detach their listeners and
 * clear the fields, after which the binding cannot be used again.
 */
package com.brivavex.golf.ui.home.ballgame;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivavex.golf.R;

public class BallgameActivity_ViewBinding implements Unbinder {
  /**
   * Holds the target between construction and unbind; null marks a cleared binding.
   */
  private BallgameActivity target;

  private View ballGameBackView;

  private View ballGameQueryView;

  private View menuView;

  private View rlMenuView;

  private View screenMembershipView;

  private View screenNonmembershipView;

  private View screenPriceView;

  public BallgameActivity_ViewBinding(BallgameActivity target) {
    // Uses the window's decor view as the root, so every id must be inside the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public BallgameActivity_ViewBinding(final BallgameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent, so a layout missing
    // any of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.ballGame_back, "field 'ballGameBack' and method 'onViewClicked'");
    target.ballGameBack = Utils.castView(view, R.id.ballGame_back, "field 'ballGameBack'", RelativeLayout.class);
    ballGameBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewTop and recyclerView have no click handler, so no view reference is kept for them.
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ballgame_query, "field 'ballGameQuery' and method 'onViewClicked'");
    target.ballGameQuery = Utils.castView(view, R.id.ballgame_query, "field 'ballGameQuery'", RelativeLayout.class);
    ballGameQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu' and method 'onViewClicked'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", ImageView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'onViewClicked'");
    target.rlMenu = Utils.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    rlMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.screen_membership, "field 'screenMembership' and method 'onViewClicked'");
    target.screenMembership = Utils.castView(view, R.id.screen_membership, "field 'screenMembership'", ImageView.class);
    screenMembershipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_nonmembership, "field 'screenNonmembership' and method 'onViewClicked'");
    target.screenNonmembership = Utils.castView(view, R.id.screen_nonmembership, "field 'screenNonmembership'", ImageView.class);
    screenNonmembershipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // screen_price is only listened to; no field is assigned.
    view = Utils.findRequiredView(source, R.id.screen_price, "method 'onViewClicked'");
    screenPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BallgameActivity target = this.target;
    // A second unbind fails at once instead of clearing already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ballGameBack = null;
    target.viewTop = null;
    target.ballGameQuery = null;
    target.menu = null;
    target.rlMenu = null;
    target.recyclerView = null;
    target.screenMembership = null;
    target.screenNonmembership = null;

    // Listeners are removed so the views stop holding the activity through the anonymous
    // listeners.
    ballGameBackView.setOnClickListener(null);
    ballGameBackView = null;
    ballGameQueryView.setOnClickListener(null);
    ballGameQueryView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    rlMenuView.setOnClickListener(null);
    rlMenuView = null;
    screenMembershipView.setOnClickListener(null);
    screenMembershipView = null;
    screenNonmembershipView.setOnClickListener(null);
    screenNonmembershipView = null;
    screenPriceView.setOnClickListener(null);
    screenPriceView = null;
  }
}
