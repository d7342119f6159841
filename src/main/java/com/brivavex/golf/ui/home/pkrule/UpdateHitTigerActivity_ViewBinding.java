/*
 * Finds the views of an activity's layout, stores each one in a field of that activity, and routes
 * taps on twelve of them to the activity's single onViewClicked handler; unbind later undoes all
 * of it. The one-argument constructor takes the window's decor view as the search root and passes
 * it to the two-argument constructor, which does the work. For every view that gets a listener,
 * the binder keeps its own reference, so unbind can detach listeners after the activity's fields
 * are cleared. unbind may run only once per binder.
 */
package com.brivavex.golf.ui.home.pkrule;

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
import com.brivavex.golf.weight.NumberAddSubtractLayout;

public class UpdateHitTigerActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null once unbind has run; unbind uses the null to detect a second call.
   */
  private UpdateHitTigerActivity target;

  /**
   * This and the other *View fields below hold only the views that received a click listener, kept
   * on the binder side so unbind can remove those listeners.
   */
  private View ballGameBackView;

  private View rlInvalidholeSettingView;

  private View rlNumberParticipateView;

  private View rlClassificationView;

  private View rlRuleView;

  private View rlRewardView;

  private View rlAditView;

  private View rlHoleclosingView;

  private View rlLetrodTitleView;

  private View tvSavaView;

  private View ruleView;

  private View randomSortingView;

  public UpdateHitTigerActivity_ViewBinding(UpdateHitTigerActivity target) {
    // The decor view is searched at once, so the activity's content view must already be set, or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateHitTigerActivity_ViewBinding(final UpdateHitTigerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent under source, and puts
    // this description string in the message; castView throws likewise if the view is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.ball_game_back, "field 'ballGameBack' and method 'onViewClicked'");
    target.ballGameBack = Utils.castView(view, R.id.ball_game_back, "field 'ballGameBack'", RelativeLayout.class);
    ballGameBackView = view;
    // DebouncingOnClickListener ignores further clicks until its shared flag is re-enabled by a
    // posted runnable after the current click. The flag is shared by all such listeners, so two
    // fast taps on different views here produce only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same handler with the tapped view, so the
        // activity must tell the cases apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Lookups without a listener use findRequiredViewAsType, which finds and casts in one step and
    // keeps no binder-side reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting' and method 'onViewClicked'");
    target.rlInvalidholeSetting = Utils.castView(view, R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting'", RelativeLayout.class);
    rlInvalidholeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInvalidholeSetting = Utils.findRequiredViewAsType(source, R.id.tv_invalidhole_setting, "field 'tvInvalidholeSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_number_participate, "field 'rlNumberParticipate' and method 'onViewClicked'");
    target.rlNumberParticipate = Utils.castView(view, R.id.rl_number_participate, "field 'rlNumberParticipate'", RelativeLayout.class);
    rlNumberParticipateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNumberParticipate = Utils.findRequiredViewAsType(source, R.id.iv_number_participate, "field 'ivNumberParticipate'", ImageView.class);
    target.tvNumberParticipate = Utils.findRequiredViewAsType(source, R.id.tv_number_participate, "field 'tvNumberParticipate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_classification, "field 'rlClassification' and method 'onViewClicked'");
    target.rlClassification = Utils.castView(view, R.id.rl_classification, "field 'rlClassification'", RelativeLayout.class);
    rlClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivClassification = Utils.findRequiredViewAsType(source, R.id.iv_classification, "field 'ivClassification'", ImageView.class);
    target.tvClassification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClassification'", TextView.class);
    // The element with this id is cast to LinearLayout, so it must be a LinearLayout or subclass
    // in the layout; changing either side alone makes the cast throw at bind time.
    target.fixedRecyclerView = Utils.findRequiredViewAsType(source, R.id.fixed_recyclerView, "field 'fixedRecyclerView'", LinearLayout.class);
    target.rlRuleTitle = Utils.findRequiredViewAsType(source, R.id.rl_rule_title, "field 'rlRuleTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_rule, "field 'rlRule' and method 'onViewClicked'");
    target.rlRule = Utils.castView(view, R.id.rl_rule, "field 'rlRule'", RelativeLayout.class);
    rlRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRule = Utils.findRequiredViewAsType(source, R.id.iv_rule, "field 'ivRule'", ImageView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_reward, "field 'rlReward' and method 'onViewClicked'");
    target.rlReward = Utils.castView(view, R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
    rlRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivReward = Utils.findRequiredViewAsType(source, R.id.iv_reward, "field 'ivReward'", ImageView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_adit, "field 'rlAdit' and method 'onViewClicked'");
    target.rlAdit = Utils.castView(view, R.id.rl_adit, "field 'rlAdit'", RelativeLayout.class);
    rlAditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAdit = Utils.findRequiredViewAsType(source, R.id.iv_adit, "field 'ivAdit'", ImageView.class);
    target.tvAdit = Utils.findRequiredViewAsType(source, R.id.tv_adit, "field 'tvAdit'", TextView.class);
    target.rlHoleclosingTitle = Utils.findRequiredViewAsType(source, R.id.rl_holeclosing_title, "field 'rlHoleclosingTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_holeclosing, "field 'rlHoleclosing' and method 'onViewClicked'");
    target.rlHoleclosing = Utils.castView(view, R.id.rl_holeclosing, "field 'rlHoleclosing'", RelativeLayout.class);
    rlHoleclosingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHoleclosing = Utils.findRequiredViewAsType(source, R.id.iv_holeclosing, "field 'ivHoleclosing'", ImageView.class);
    target.tvHoleclosing = Utils.findRequiredViewAsType(source, R.id.tv_holeclosing, "field 'tvHoleclosing'", TextView.class);
    // rlLetrodTitle is both stored on the activity and given a listener, unlike the two other
    // *Title views above, which are bound without one.
    view = Utils.findRequiredView(source, R.id.rl_letrod_title, "field 'rlLetrodTitle' and method 'onViewClicked'");
    target.rlLetrodTitle = Utils.castView(view, R.id.rl_letrod_title, "field 'rlLetrodTitle'", RelativeLayout.class);
    rlLetrodTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLetrod = Utils.findRequiredViewAsType(source, R.id.tv_letrod, "field 'tvLetrod'", TextView.class);
    // tvSava is a TextView but is clickable, so taps on it reach onViewClicked just like the row
    // layouts.
    view = Utils.findRequiredView(source, R.id.tv_sava, "field 'tvSava' and method 'onViewClicked'");
    target.tvSava = Utils.castView(view, R.id.tv_sava, "field 'tvSava'", TextView.class);
    tvSavaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id and the field name differ here; the field type is the project's
    // NumberAddSubtractLayout, and no listener is set on it.
    target.addSubButton = Utils.findRequiredViewAsType(source, R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
    // The handler for rule and randomSorting is the same onViewClicked as for every other
    // clickable view above.
    view = Utils.findRequiredView(source, R.id.rule, "field 'rule' and method 'onViewClicked'");
    target.rule = Utils.castView(view, R.id.rule, "field 'rule'", LinearLayout.class);
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.random_sorting, "field 'randomSorting' and method 'onViewClicked'");
    target.randomSorting = Utils.castView(view, R.id.random_sorting, "field 'randomSorting'", TextView.class);
    randomSortingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four lookups only store views on the activity; a missing id among them still aborts
    // construction after the listeners above have been attached.
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewright = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerViewright'", RecyclerView.class);
    target.smallRay = Utils.findRequiredViewAsType(source, R.id.smallRay, "field 'smallRay'", RelativeLayout.class);
    target.smallimg = Utils.findRequiredViewAsType(source, R.id.smallimg, "field 'smallimg'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the activity's fields can still be cleared after the
    // binder's own reference is dropped.
    UpdateHitTigerActivity target = this.target;
    // A second call to unbind throws instead of being ignored, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means any later call fails fast on the check above.
    this.target = null;

    // Clearing the activity's fields lets the views be released along with the layout, while the
    // activity object may outlive it.
    target.ballGameBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.rlInvalidholeSetting = null;
    target.tvInvalidholeSetting = null;
    target.rlNumberParticipate = null;
    target.ivNumberParticipate = null;
    target.tvNumberParticipate = null;
    target.rlClassification = null;
    target.ivClassification = null;
    target.tvClassification = null;
    target.fixedRecyclerView = null;
    target.rlRuleTitle = null;
    target.rlRule = null;
    target.ivRule = null;
    target.tvRule = null;
    target.rlReward = null;
    target.ivReward = null;
    target.tvReward = null;
    target.rlAdit = null;
    target.ivAdit = null;
    target.tvAdit = null;
    target.rlHoleclosingTitle = null;
    target.rlHoleclosing = null;
    target.ivHoleclosing = null;
    target.tvHoleclosing = null;
    target.rlLetrodTitle = null;
    target.tvLetrod = null;
    target.tvSava = null;
    target.addSubButton = null;
    target.rule = null;
    target.randomSorting = null;
    target.recyclerViewLeft = null;
    target.recyclerViewright = null;
    target.smallRay = null;
    target.smallimg = null;

    // Each anonymous listener captured the final target, so a view that still held its listener
    // would keep the activity reachable; setting the listener to null breaks that link. The order
    // matches the constructor, but no step depends on it.
    ballGameBackView.setOnClickListener(null);
    ballGameBackView = null;
    rlInvalidholeSettingView.setOnClickListener(null);
    rlInvalidholeSettingView = null;
    rlNumberParticipateView.setOnClickListener(null);
    rlNumberParticipateView = null;
    rlClassificationView.setOnClickListener(null);
    rlClassificationView = null;
    rlRuleView.setOnClickListener(null);
    rlRuleView = null;
    rlRewardView.setOnClickListener(null);
    rlRewardView = null;
    rlAditView.setOnClickListener(null);
    rlAditView = null;
    rlHoleclosingView.setOnClickListener(null);
    rlHoleclosingView = null;
    rlLetrodTitleView.setOnClickListener(null);
    rlLetrodTitleView = null;
    tvSavaView.setOnClickListener(null);
    tvSavaView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    // After this line the binder holds no views and no activity, and it cannot be bound again.
    randomSortingView.setOnClickListener(null);
    randomSortingView = null;
  }
}
