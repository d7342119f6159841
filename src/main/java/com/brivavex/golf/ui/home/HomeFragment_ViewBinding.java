/*
 * Binds the home fragment's views and click handling for ButterKnife. The constructor looks up
 * each view by id in the inflated layout, casts it into the matching fragment field, and gives the
 * six clickable views a debouncing listener that forwards to onViewClicked. unbind later clears
 * every field and listener, and it can run only once.
 */
package com.brivavex.golf.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivavex.golf.R;

/**
 * Keeps a reference to each clicked view apart from the fragment fields, so unbind can detach
 * listeners after the fragment's fields are cleared.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View teachingView;
  private View matchView;
  private View bookingView;
  private View ballgameView;
  private View yuyueView;
  private View sysView;

  /**
   * findRequiredView fails with an exception naming the field and method if an id is absent from
   * the layout, and castView fails if the view has the wrong type.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.home_teaching, "field 'homeTeaching' and method 'onViewClicked'");
    target.homeTeaching = Utils.castView(view, R.id.home_teaching, "field 'homeTeaching'", RelativeLayout.class);
    teachingView = view;
    // DebouncingOnClickListener is shared across all bound views and ignores further clicks until
    // the main thread runs its next message. AntiShakeUtils in the fragment adds a second check on
    // top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_match, "field 'homeMatch' and method 'onViewClicked'");
    target.homeMatch = Utils.castView(view, R.id.home_match, "field 'homeMatch'", RelativeLayout.class);
    matchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_booking, "field 'homeBooking' and method 'onViewClicked'");
    target.homeBooking = Utils.castView(view, R.id.home_booking, "field 'homeBooking'", RelativeLayout.class);
    bookingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_ballgame, "field 'homeBallGame' and method 'onViewClicked'");
    target.homeBallGame = Utils.castView(view, R.id.home_ballgame, "field 'homeBallGame'", RelativeLayout.class);
    ballgameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_yuyue, "field 'homeYuyue' and method 'onViewClicked'");
    target.homeYuyue = Utils.castView(view, R.id.home_yuyue, "field 'homeYuyue'", RelativeLayout.class);
    yuyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_sys, "field 'home_sys' and method 'onViewClicked'");
    target.home_sys = Utils.castView(view, R.id.home_sys, "field 'home_sys'", ImageView.class);
    sysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // home_city gets no listener because it is only written to by the location callback.
    target.home_city = Utils.findRequiredViewAsType(source, R.id.home_city, "field 'home_city'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call finds target null and throws, so callers must unbind once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTeaching = null;
    target.homeMatch = null;
    target.homeBooking = null;
    target.homeBallGame = null;
    target.homeYuyue = null;
    target.home_sys = null;
    target.home_city = null;

    // Removing each listener drops its hidden reference to the fragment, so the views no longer
    // keep the fragment alive.
    teachingView.setOnClickListener(null);
    teachingView = null;
    matchView.setOnClickListener(null);
    matchView = null;
    bookingView.setOnClickListener(null);
    bookingView = null;
    ballgameView.setOnClickListener(null);
    ballgameView = null;
    yuyueView.setOnClickListener(null);
    yuyueView = null;
    sysView.setOnClickListener(null);
    sysView = null;
  }
}
