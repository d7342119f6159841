/*
 * Connects an OnlineBookingActtivity to the views in its layout, and later disconnects them, as
 * ButterKnife's Unbinder. The two-argument constructor looks up each id under a root view. It
 * casts each view to the type declared on the activity's field and stores it on the activity. Ten
 * of those views also get a debouncing click listener that passes the clicked view to the
 * activity's single onViewClicked method, which must tell them apart by id. The same ten views are
 * kept in this object's own fields so that unbind can remove their listeners after it has cleared
 * the activity's fields.
 */
package com.brivavex.golf.ui.home.ballgame;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivavex.golf.R;

public class OnlineBookingActtivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private OnlineBookingActtivity target;

  /**
   * Each view kept in a field like this one also has a listener attached in the constructor; the
   * reference is held only so unbind can detach that listener.
   */
  private View view2131296444;

  private View view2131297491;

  private View view2131296399;

  private View view2131297624;

  private View view2131297613;

  private View view2131297614;

  private View view2131297385;

  private View view2131296401;

  private View view2131297655;

  private View view2131296808;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the required lookups will not find their ids.
   */
  public OnlineBookingActtivity_ViewBinding(OnlineBookingActtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it; they call this parameter directly,
   * not this.target, so they keep firing until unbind removes them.
   */
  public OnlineBookingActtivity_ViewBinding(final OnlineBookingActtivity target, View source) {
    this.target = target;

    View view;
    // The untyped view is fetched first because it is needed twice: cast for the field and used to
    // attach the listener; the quoted text only names the field and method in the error raised
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.ball_game_back, "field 'ballGameBack' and method 'onViewClicked'");
    target.ballGameBack = Utils.castView(view, R.id.ball_game_back, "field 'ballGameBack'", RelativeLayout.class);
    view2131296444 = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view on, and
    // onViewClicked chooses its action by that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call; the quoted text names the field
    // in the error raised for a missing id or a wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The id phone fills the field ivPhone; the field is matched by the name written here, not by
    // the id.
    view = Utils.findRequiredView(source, R.id.phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, R.id.phone, "field 'ivPhone'", ImageView.class);
    view2131297491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.notLevelPrice = Utils.findRequiredViewAsType(source, R.id.not_level_price, "field 'notLevelPrice'", TextView.class);
    target.notLevelPriceTitle = Utils.findRequiredViewAsType(source, R.id.not_level_price_title, "field 'notLevelPriceTitle'", TextView.class);
    target.levelLl = Utils.findRequiredViewAsType(source, R.id.level_ll, "field 'levelLl'", LinearLayout.class);
    target.levelPrice = Utils.findRequiredViewAsType(source, R.id.level_price, "field 'levelPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_address, "field 'ivAddress' and method 'onViewClicked'");
    target.ivAddress = Utils.castView(view, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    // This row is clickable as a whole, while the icon and text inside it, bound just below, have
    // no listeners of their own.
    view = Utils.findRequiredView(source, R.id.rl_number_persons, "field 'rlNumberPersons' and method 'onViewClicked'");
    target.rlNumberPersons = Utils.castView(view, R.id.rl_number_persons, "field 'rlNumberPersons'", RelativeLayout.class);
    view2131297624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNumberPersons = Utils.findRequiredViewAsType(source, R.id.iv_number_persons, "field 'ivNumberPersons'", ImageView.class);
    target.tvNumberPersons = Utils.findRequiredViewAsType(source, R.id.tv_number_persons, "field 'tvNumberPersons'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_holes, "field 'rlHoles' and method 'onViewClicked'");
    target.rlHoles = Utils.castView(view, R.id.rl_holes, "field 'rlHoles'", RelativeLayout.class);
    view2131297613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHoles = Utils.findRequiredViewAsType(source, R.id.iv_holes, "field 'ivHoles'", ImageView.class);
    target.tvHoles = Utils.findRequiredViewAsType(source, R.id.tv_holes, "field 'tvHoles'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_holes_nine, "field 'rlHolesNine' and method 'onViewClicked'");
    target.rlHolesNine = Utils.castView(view, R.id.rl_holes_nine, "field 'rlHolesNine'", RelativeLayout.class);
    view2131297614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHolesNine = Utils.findRequiredViewAsType(source, R.id.iv_holes_nine, "field 'ivHolesNine'", ImageView.class);
    target.tvHolesNine = Utils.findRequiredViewAsType(source, R.id.tv_holes_nine, "field 'tvHolesNine'", TextView.class);
    // These TextViews both show text and take clicks, so one view reference feeds both the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.morning, "field 'tvMorning' and method 'onViewClicked'");
    target.tvMorning = Utils.castView(view, R.id.morning, "field 'tvMorning'", TextView.class);
    view2131297385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.afternoon, "field 'tvAfternoon' and method 'onViewClicked'");
    target.tvAfternoon = Utils.castView(view, R.id.afternoon, "field 'tvAfternoon'", TextView.class);
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    view2131297655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.weatherIcon = Utils.findRequiredViewAsType(source, R.id.weather_icon, "field 'weatherIcon'", ImageView.class);
    target.picRecy = Utils.findRequiredViewAsType(source, R.id.pic_recy, "field 'picRecy'", RecyclerView.class);
    target.golfRoleName = Utils.findRequiredViewAsType(source, R.id.golf_role_name, "field 'golfRoleName'", TextView.class);
    // The cast requires the field to be declared as a LinearLayout or one of its supertypes.
    view = Utils.findRequiredView(source, R.id.expanded_lay, "field 'expandedLay' and method 'onViewClicked'");
    target.expandedLay = Utils.castView(view, R.id.expanded_lay, "field 'expandedLay'", LinearLayout.class);
    view2131296808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.arrow_img = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrow_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnlineBookingActtivity target = this.target;
    // Any call after the first finds target already null and throws, so each binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ballGameBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.tvName = null;
    target.ivPhone = null;
    target.notLevelPrice = null;
    target.notLevelPriceTitle = null;
    target.levelLl = null;
    target.levelPrice = null;
    target.ivAddress = null;
    target.level = null;
    target.rlNumberPersons = null;
    target.ivNumberPersons = null;
    target.tvNumberPersons = null;
    target.rlHoles = null;
    target.ivHoles = null;
    target.tvHoles = null;
    target.rlHolesNine = null;
    target.ivHolesNine = null;
    target.tvHolesNine = null;
    target.tvMorning = null;
    target.tvAfternoon = null;
    target.rlTime = null;
    target.tvTime = null;
    target.weatherIcon = null;
    target.picRecy = null;
    target.golfRoleName = null;
    target.expandedLay = null;
    target.arrow_img = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // holds the activity, and a listener left attached would keep the activity reachable from its
    // view.
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131297491.setOnClickListener(null);
    view2131297491 = null;
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
    view2131297624.setOnClickListener(null);
    view2131297624 = null;
    view2131297613.setOnClickListener(null);
    view2131297613 = null;
    view2131297614.setOnClickListener(null);
    view2131297614 = null;
    view2131297385.setOnClickListener(null);
    view2131297385 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131297655.setOnClickListener(null);
    view2131297655 = null;
    view2131296808.setOnClickListener(null);
    view2131296808 = null;
  }
}
