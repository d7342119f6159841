/*
 * Connects a HistoryMatchPlayActivity to the views of its layout. The constructor looks up each
 * view by resource id and stores it in a field of the activity. It also attaches click listeners
 * to the back row and the rule view, and both listeners call the activity's onViewClicked. unbind
 * reverses this by clearing the activity's fields and detaching both listeners, and it may run
 * only once per binding. Construction must come after the activity's content view is set, because
 * every lookup is required and fails if its id is absent.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivavex.golf.R;
import com.brivavex.golf.weight.NumberAddSubtractLayout;

public class HistoryMatchPlayActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: unbind sets it to null, so a second unbind finds null and
   * throws.
   */
  private HistoryMatchPlayActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can still reach
   * them to remove listeners after it nulls those fields. The rule view has no activity field at
   * all.
   */
  private View ballGameBackView;
  private View ruleView;

  /**
   * Uses the window's decor view as the search root, so the whole activity hierarchy is searched.
   * Calling this before setContentView would fail on the first required lookup.
   */
  public HistoryMatchPlayActivity_ViewBinding(HistoryMatchPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A lookup whose id is missing, or whose view is not of the requested class, throws
   * IllegalStateException. Fields assigned before that point stay set on the activity.
   */
  public HistoryMatchPlayActivity_ViewBinding(final HistoryMatchPlayActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message, naming the field and method that
    // needed this view.
    view = Utils.findRequiredView(source, R.id.ball_game_back, "field 'ballGameBack' and method 'onViewClicked'");
    // The view is found once and then cast, because the same view serves both as the ballGameBack
    // field and as a click source.
    target.ballGameBack = Utils.castView(view, R.id.ball_game_back, "field 'ballGameBack'", RelativeLayout.class);
    ballGameBackView = view;
    // DebouncingOnClickListener filters out rapid repeated taps. The clicked view is passed on, so
    // a single handler serves both clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each remaining view is looked up and type-checked in one call, and none of them gets a
    // listener here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlInvalidholeSetting = Utils.findRequiredViewAsType(source, R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting'", RelativeLayout.class);
    target.ivInvalidholeSetting = Utils.findRequiredViewAsType(source, R.id.iv_invalidhole_setting, "field 'ivInvalidholeSetting'", ImageView.class);
    target.tvInvalidholeSetting = Utils.findRequiredViewAsType(source, R.id.tv_invalidhole_setting, "field 'tvInvalidholeSetting'", TextView.class);
    target.rlNumberParticipate = Utils.findRequiredViewAsType(source, R.id.rl_number_participate, "field 'rlNumberParticipate'", RelativeLayout.class);
    target.ivNumberParticipate = Utils.findRequiredViewAsType(source, R.id.iv_number_participate, "field 'ivNumberParticipate'", ImageView.class);
    target.tvNumberParticipate = Utils.findRequiredViewAsType(source, R.id.tv_number_participate, "field 'tvNumberParticipate'", TextView.class);
    target.rlReward = Utils.findRequiredViewAsType(source, R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
    target.ivReward = Utils.findRequiredViewAsType(source, R.id.iv_reward, "field 'ivReward'", ImageView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.rlGivetakeTitle = Utils.findRequiredViewAsType(source, R.id.rl_givetake_title, "field 'rlGivetakeTitle'", RelativeLayout.class);
    target.rlGiveTake = Utils.findRequiredViewAsType(source, R.id.rl_givetake, "field 'rlGiveTake'", RelativeLayout.class);
    target.ivGiveTake = Utils.findRequiredViewAsType(source, R.id.iv_givetake, "field 'ivGiveTake'", ImageView.class);
    target.tvGiveTake = Utils.findRequiredViewAsType(source, R.id.tv_givetake, "field 'tvGiveTake'", TextView.class);
    target.rlAditTitle = Utils.findRequiredViewAsType(source, R.id.rl_adit_title, "field 'rlAditTitle'", RelativeLayout.class);
    target.rlAdit = Utils.findRequiredViewAsType(source, R.id.rl_adit, "field 'rlAdit'", RelativeLayout.class);
    target.ivAdit = Utils.findRequiredViewAsType(source, R.id.iv_adit, "field 'ivAdit'", ImageView.class);
    target.tvAdit = Utils.findRequiredViewAsType(source, R.id.tv_adit, "field 'tvAdit'", TextView.class);
    target.rlHoleclosingTitle = Utils.findRequiredViewAsType(source, R.id.rl_holeclosing_title, "field 'rlHoleclosingTitle'", RelativeLayout.class);
    target.rlHoleclosing = Utils.findRequiredViewAsType(source, R.id.rl_holeclosing, "field 'rlHoleclosing'", RelativeLayout.class);
    target.ivHoleclosing = Utils.findRequiredViewAsType(source, R.id.iv_holeclosing, "field 'ivHoleclosing'", ImageView.class);
    target.tvHoleclosing = Utils.findRequiredViewAsType(source, R.id.tv_holeclosing, "field 'tvHoleclosing'", TextView.class);
    target.rlRemainingaditTitle = Utils.findRequiredViewAsType(source, R.id.rl_remainingadit_title, "field 'rlRemainingaditTitle'", RelativeLayout.class);
    target.rlRemainingadit = Utils.findRequiredViewAsType(source, R.id.rl_remainingadit, "field 'rlRemainingadit'", RelativeLayout.class);
    target.ivRemainingadit = Utils.findRequiredViewAsType(source, R.id.iv_remainingadit, "field 'ivRemainingadit'", ImageView.class);
    target.tvRemainingadit = Utils.findRequiredViewAsType(source, R.id.tv_remainingadit, "field 'tvRemainingadit'", TextView.class);
    target.randomSorting = Utils.findRequiredViewAsType(source, R.id.random_sorting, "field 'randomSorting'", TextView.class);
    // Typed as the project's NumberAddSubtractLayout, so the layout must declare that class or a
    // subclass under this id.
    target.addSubButton = Utils.findRequiredViewAsType(source, R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
    target.rlLetrodTitle = Utils.findRequiredViewAsType(source, R.id.rl_letrod_title, "field 'rlLetrodTitle'", RelativeLayout.class);
    target.tvLetrod = Utils.findRequiredViewAsType(source, R.id.tv_letrod, "field 'tvLetrod'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvnumber, "field 'tvNumber'", TextView.class);
    target.tvSava = Utils.findRequiredViewAsType(source, R.id.tvSava, "field 'tvSava'", TextView.class);
    // The rule view is bound only for clicks, so no activity field receives it and ruleView is its
    // only reference here.
    view = Utils.findRequiredView(source, R.id.rule, "method 'onViewClicked'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local so the field can be cleared first, which makes a repeated unbind
    // throw instead of clearing twice.
    HistoryMatchPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its references to the view hierarchy. Activity
    // code that touches these fields after unbind will see null.
    target.ballGameBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.rlInvalidholeSetting = null;
    target.ivInvalidholeSetting = null;
    target.tvInvalidholeSetting = null;
    target.rlNumberParticipate = null;
    target.ivNumberParticipate = null;
    target.tvNumberParticipate = null;
    target.rlReward = null;
    target.ivReward = null;
    target.tvReward = null;
    target.rlGivetakeTitle = null;
    target.rlGiveTake = null;
    target.ivGiveTake = null;
    target.tvGiveTake = null;
    target.rlAditTitle = null;
    target.rlAdit = null;
    target.ivAdit = null;
    target.tvAdit = null;
    target.rlHoleclosingTitle = null;
    target.rlHoleclosing = null;
    target.ivHoleclosing = null;
    target.tvHoleclosing = null;
    target.rlRemainingaditTitle = null;
    target.rlRemainingadit = null;
    target.ivRemainingadit = null;
    target.tvRemainingadit = null;
    target.randomSorting = null;
    target.addSubButton = null;
    target.rlLetrodTitle = null;
    target.tvLetrod = null;
    target.tvNumber = null;
    target.tvSava = null;

    // Listeners are removed because each anonymous listener captures target, so a view that
    // outlives the activity would otherwise keep it reachable.
    ballGameBackView.setOnClickListener(null);
    ballGameBackView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
