/*
 * Connects the views of an UpdateMatchPlayActivity window to that activity's fields, and sends
 * clicks on twelve views to its single onViewClicked(View) handler through ButterKnife helpers.
 * The constructor looks up each view by resource id under a root view, casts it to the declared
 * widget type and stores it on the target. Each clickable view also gets a debouncing listener and
 * is kept in this object's own fields. unbind() may run only once: it clears the target's view
 * fields, then detaches every listener so the views stop referring back to the activity.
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

public class UpdateMatchPlayActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind() sets this to null, and a null here is also how
   * unbind() knows the bindings were already cleared.
   */
  private UpdateMatchPlayActivity target;

  /**
   * Click views are held here, apart from the target's fields, so that unbind() can still reach
   * them after it has nulled those fields. Each one carries a listener that captures the target.
   */
  private View ballGameBackClickView;

  private View rlInvalidholeSettingClickView;

  private View rlNumberParticipateClickView;

  private View rlRewardClickView;

  private View rlGiveTakeClickView;

  private View rlAditClickView;

  private View rlHoleclosingClickView;

  private View rlRemainingaditClickView;

  private View randomSortingClickView;

  private View rlLetrodTitleClickView;

  private View tvSavaClickView;

  /**
   * The rule view has no field on the target, so this is the only reference kept to it and the
   * only way unbind() can detach its listener.
   */
  private View ruleClickView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window. The
   * content layout must already be set, otherwise the first required lookup throws.
   */
  public UpdateMatchPlayActivity_ViewBinding(UpdateMatchPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes the ButterKnife lookup throw
   * IllegalStateException with the quoted description. A layout change that drops or retypes one
   * of these ids therefore fails here and not later. Target fields assigned before such a failure
   * stay set.
   */
  public UpdateMatchPlayActivity_ViewBinding(final UpdateMatchPlayActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: fetched untyped, cast into the target field, then remembered
    // for unbind().
    View view;
    view = Utils.findRequiredView(source, R.id.ball_game_back, "field 'ballGameBack' and method 'onViewClicked'");
    target.ballGameBack = Utils.castView(view, R.id.ball_game_back, "field 'ballGameBack'", RelativeLayout.class);
    ballGameBackClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable step posted by the
    // previous click has run. This check is shared by all such listeners, so a fast double tap
    // reaches onViewClicked once. Every listener here forwards to that same method, which has to
    // tell the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting' and method 'onViewClicked'");
    target.rlInvalidholeSetting = Utils.castView(view, R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting'", RelativeLayout.class);
    rlInvalidholeSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icon and text views that follow each clickable row are bound as plain fields with no
    // listener of their own.
    target.ivInvalidholeSetting = Utils.findRequiredViewAsType(source, R.id.iv_invalidhole_setting, "field 'ivInvalidholeSetting'", ImageView.class);
    target.tvInvalidholeSetting = Utils.findRequiredViewAsType(source, R.id.tv_invalidhole_setting, "field 'tvInvalidholeSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_number_participate, "field 'rlNumberParticipate' and method 'onViewClicked'");
    target.rlNumberParticipate = Utils.castView(view, R.id.rl_number_participate, "field 'rlNumberParticipate'", RelativeLayout.class);
    rlNumberParticipateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNumberParticipate = Utils.findRequiredViewAsType(source, R.id.iv_number_participate, "field 'ivNumberParticipate'", ImageView.class);
    target.tvNumberParticipate = Utils.findRequiredViewAsType(source, R.id.tv_number_participate, "field 'tvNumberParticipate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_reward, "field 'rlReward' and method 'onViewClicked'");
    target.rlReward = Utils.castView(view, R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
    rlRewardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivReward = Utils.findRequiredViewAsType(source, R.id.iv_reward, "field 'ivReward'", ImageView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    // Title rows like this one are bound only as fields and get no listener. rlLetrodTitle below
    // is the one title row that is wired for clicks.
    target.rlGivetakeTitle = Utils.findRequiredViewAsType(source, R.id.rl_givetake_title, "field 'rlGivetakeTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_givetake, "field 'rlGiveTake' and method 'onViewClicked'");
    target.rlGiveTake = Utils.castView(view, R.id.rl_givetake, "field 'rlGiveTake'", RelativeLayout.class);
    rlGiveTakeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGiveTake = Utils.findRequiredViewAsType(source, R.id.iv_givetake, "field 'ivGiveTake'", ImageView.class);
    target.tvGiveTake = Utils.findRequiredViewAsType(source, R.id.tv_givetake, "field 'tvGiveTake'", TextView.class);
    target.rlAditTitle = Utils.findRequiredViewAsType(source, R.id.rl_adit_title, "field 'rlAditTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_adit, "field 'rlAdit' and method 'onViewClicked'");
    target.rlAdit = Utils.castView(view, R.id.rl_adit, "field 'rlAdit'", RelativeLayout.class);
    rlAditClickView = view;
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
    rlHoleclosingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHoleclosing = Utils.findRequiredViewAsType(source, R.id.iv_holeclosing, "field 'ivHoleclosing'", ImageView.class);
    target.tvHoleclosing = Utils.findRequiredViewAsType(source, R.id.tv_holeclosing, "field 'tvHoleclosing'", TextView.class);
    target.rlRemainingaditTitle = Utils.findRequiredViewAsType(source, R.id.rl_remainingadit_title, "field 'rlRemainingaditTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_remainingadit, "field 'rlRemainingadit' and method 'onViewClicked'");
    target.rlRemainingadit = Utils.castView(view, R.id.rl_remainingadit, "field 'rlRemainingadit'", RelativeLayout.class);
    rlRemainingaditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRemainingadit = Utils.findRequiredViewAsType(source, R.id.iv_remainingadit, "field 'ivRemainingadit'", ImageView.class);
    target.tvRemainingadit = Utils.findRequiredViewAsType(source, R.id.tv_remainingadit, "field 'tvRemainingadit'", TextView.class);
    // randomSorting is cast to TextView, not to a layout, and is both a bound field and a click
    // source.
    view = Utils.findRequiredView(source, R.id.random_sorting, "field 'randomSorting' and method 'onViewClicked'");
    target.randomSorting = Utils.castView(view, R.id.random_sorting, "field 'randomSorting'", TextView.class);
    randomSortingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // addSubButton must be the project's NumberAddSubtractLayout. If the layout declares another
    // class under this id, the cast throws.
    target.addSubButton = Utils.findRequiredViewAsType(source, R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_letrod_title, "field 'rlLetrodTitle' and method 'onViewClicked'");
    target.rlLetrodTitle = Utils.castView(view, R.id.rl_letrod_title, "field 'rlLetrodTitle'", RelativeLayout.class);
    rlLetrodTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLetrod = Utils.findRequiredViewAsType(source, R.id.tv_letrod, "field 'tvLetrod'", TextView.class);
    // Save and back both reach the same handler, so onViewClicked is the only place that tells
    // them apart.
    view = Utils.findRequiredView(source, R.id.tv_sava, "field 'tvSava' and method 'onViewClicked'");
    target.tvSava = Utils.castView(view, R.id.tv_sava, "field 'tvSava'", TextView.class);
    tvSavaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three are bound for the activity to use and get no listener.
    target.guize = Utils.findRequiredViewAsType(source, R.id.guize, "field 'guize'", LinearLayout.class);
    target.smallRay = Utils.findRequiredViewAsType(source, R.id.smallRay, "field 'smallRay'", RelativeLayout.class);
    target.smallimg = Utils.findRequiredViewAsType(source, R.id.smallimg, "field 'smallimg'", ImageView.class);
    // Only a listener is wired for this id. The description mentions just the method because no
    // target field receives the view.
    view = Utils.findRequiredView(source, R.id.rule, "method 'onViewClicked'");
    ruleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before nulling the field, so clearing can continue. A second
    // call finds the field null and throws instead of touching the views again.
    UpdateMatchPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields sees null, so view access in the
    // activity must stop once unbind() has run.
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
    target.tvSava = null;
    target.guize = null;
    target.smallRay = null;
    target.smallimg = null;

    // Removing the listeners breaks the links from the views back to the activity captured by the
    // anonymous listeners, and each click field is then nulled. These fields are always set when
    // the constructor completes, and a constructor that throws returns no instance, so none is
    // null here.
    ballGameBackClickView.setOnClickListener(null);
    ballGameBackClickView = null;
    rlInvalidholeSettingClickView.setOnClickListener(null);
    rlInvalidholeSettingClickView = null;
    rlNumberParticipateClickView.setOnClickListener(null);
    rlNumberParticipateClickView = null;
    rlRewardClickView.setOnClickListener(null);
    rlRewardClickView = null;
    rlGiveTakeClickView.setOnClickListener(null);
    rlGiveTakeClickView = null;
    rlAditClickView.setOnClickListener(null);
    rlAditClickView = null;
    rlHoleclosingClickView.setOnClickListener(null);
    rlHoleclosingClickView = null;
    rlRemainingaditClickView.setOnClickListener(null);
    rlRemainingaditClickView = null;
    randomSortingClickView.setOnClickListener(null);
    randomSortingClickView = null;
    rlLetrodTitleClickView.setOnClickListener(null);
    rlLetrodTitleClickView = null;
    tvSavaClickView.setOnClickListener(null);
    tvSavaClickView = null;
    ruleClickView.setOnClickListener(null);
    ruleClickView = null;
  }
}
