/*
 * Binds the views of an activity's rule-editing screen to its fields and sends their clicks back
 * to it, following the ButterKnife Unbinder contract. The constructor looks up each view by
 * resource id under a root view and casts it to the declared widget type. It then stores the view
 * on the activity, and for clickable views it installs a debouncing listener that calls the
 * activity's single onViewClicked(View) handler. The clickable views are also kept in private
 * fields of this binding so that unbind can detach their listeners later. The constructor must run
 * after the activity's layout has been set, and unbind may run only once; afterwards the
 * activity's bound fields are null.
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

/**
 * One binding exists per activity instance. It is created at bind time and stays usable until
 * unbind is called.
 */
public class UpdateFightAgainstLandlordsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity is non-null from construction until unbind and null afterwards, which is
   * how a second unbind call is detected.
   */
  private UpdateFightAgainstLandlordsActivity target;

  /**
   * Each View field from here down holds a clickable view so that unbind can clear its listener.
   * ruleView has no matching activity field, so this binding holds the only reference to that
   * view.
   */
  private View ballGameBackView;

  private View rlInvalidholeSettingView;

  private View rlNumberParticipateView;

  private View rlClassificationView;

  private View rlThugsView;

  private View rlScoringView;

  private View totalNumberView;

  private View worstScoreView;

  private View bestResultsView;

  private View deductPoints8421View;

  private View rodHole8421View;

  private View buckleOnePlusFour8421View;

  private View buckleOnePlusTwo8421View;

  private View rlRewardView;

  private View rlAditView;

  private View rlHoleclosingView;

  private View rlRemainingaditView;

  private View rlBaoDongView;

  private View tvSavaView;

  private View randomSortingView;

  /**
   * This field is kept only for its listener: the rule view is looked up and given a click handler
   * but is never stored on the activity.
   */
  private View ruleView;

  /**
   * Uses the activity's decor view as the search root, so every id below is looked up anywhere in
   * the window's content.
   */
  public UpdateFightAgainstLandlordsActivity_ViewBinding(
      UpdateFightAgainstLandlordsActivity target) {
    // The ids are found only once the activity's layout has been set. Binding before that makes
    // the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the actual binding against an explicit root view, so the same lookups work on any view
   * tree that contains these ids.
   */
  public UpdateFightAgainstLandlordsActivity_ViewBinding(UpdateFightAgainstLandlordsActivity target,
      View source) {
    // The target is stored before any lookup. If a later lookup throws out of the constructor, no
    // binding object reaches the caller, and the views already assigned stay on the activity.
    this.target = target;

    // A scratch reference reused for each clickable view: the view is found untyped, cast for the
    // activity field, then saved in this binding and given a listener.
    View view;
    // findRequiredView throws an IllegalStateException quoting the description text when the id is
    // absent under source. A layout missing any of these ids therefore fails at bind time instead
    // of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ball_game_back, "field 'ballGameBack' and method 'onViewClicked'");
    // castView throws if the found view is not a RelativeLayout; the description string appears
    // only in that error message.
    target.ballGameBack = Utils.castView(view, R.id.ball_game_back, "field 'ballGameBack'", RelativeLayout.class);
    ballGameBackView = view;
    // The debouncing listener drops a click that arrives before the previous one has been released
    // on the main thread, so a quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same handler with the clicked view, so the
        // activity has to tell controls apart by v.getId(). Adding a clickable view here needs a
        // matching branch in that handler.
        target.onViewClicked(v);
      }
    });
    // Views bound with findRequiredViewAsType are found and cast in one step and get no listener.
    // unbind only has to null the activity field for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The invalid-hole row receives clicks; the text view bound on the following line is only a
    // plain reference.
    view = Utils.findRequiredView(source, R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting' and method 'onViewClicked'");
    target.rlInvalidholeSetting = Utils.castView(view, R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting'", RelativeLayout.class);
    rlInvalidholeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInvalidholeSetting = Utils.findRequiredViewAsType(source, R.id.tv_invalidhole_setting, "field 'tvInvalidholeSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_number_participate, "field 'rlNumberParticipate' and method 'onViewClicked'");
    target.rlNumberParticipate = Utils.castView(view, R.id.rl_number_participate, "field 'rlNumberParticipate'", RelativeLayout.class);
    rlNumberParticipateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The icon and text for the participant row are bound as separate views without listeners;
    // only the row bound just above receives clicks.
    target.ivNumberParticipate = Utils.findRequiredViewAsType(source, R.id.iv_number_participate, "field 'ivNumberParticipate'", ImageView.class);
    target.tvNumberParticipate = Utils.findRequiredViewAsType(source, R.id.tv_number_participate, "field 'tvNumberParticipate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_classification, "field 'rlClassification' and method 'onViewClicked'");
    target.rlClassification = Utils.castView(view, R.id.rl_classification, "field 'rlClassification'", RelativeLayout.class);
    rlClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivClassification = Utils.findRequiredViewAsType(source, R.id.iv_classification, "field 'ivClassification'", ImageView.class);
    target.tvClassification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClassification'", TextView.class);
    // rlThugsTitle, rlScoringTitle, rlRewardTitle, rlHoleclosingTitle and rlRemainingaditTitle are
    // all bound as plain RelativeLayout references with no click handler.
    target.rlThugsTitle = Utils.findRequiredViewAsType(source, R.id.rl_thugs_title, "field 'rlThugsTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_thugs, "field 'rlThugs' and method 'onViewClicked'");
    target.rlThugs = Utils.castView(view, R.id.rl_thugs, "field 'rlThugs'", RelativeLayout.class);
    rlThugsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvThugs = Utils.findRequiredViewAsType(source, R.id.tv_thugs, "field 'tvThugs'", TextView.class);
    target.rlScoringTitle = Utils.findRequiredViewAsType(source, R.id.rl_scoring_title, "field 'rlScoringTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_scoring, "field 'rlScoring' and method 'onViewClicked'");
    target.rlScoring = Utils.castView(view, R.id.rl_scoring, "field 'rlScoring'", RelativeLayout.class);
    rlScoringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivScoring = Utils.findRequiredViewAsType(source, R.id.iv_scoring, "field 'ivScoring'", ImageView.class);
    target.tvScoring = Utils.findRequiredViewAsType(source, R.id.tv_scoring, "field 'tvScoring'", TextView.class);
    // The id ont_two_three_branch feeds the field llOneTwoThreeBranch. Binding goes by the id, so
    // renaming either side must keep this pairing.
    target.llOneTwoThreeBranch = Utils.findRequiredViewAsType(source, R.id.ont_two_three_branch, "field 'llOneTwoThreeBranch'", LinearLayout.class);
    // ll8421 and llOneTwoThreeBranch are both typed as LinearLayout and get no listeners.
    target.ll8421 = Utils.findRequiredViewAsType(source, R.id.ll_8421, "field 'll8421'", LinearLayout.class);
    // Each row from total_number through buckle_one_plus_two_8421 pairs a clickable RelativeLayout
    // with an ImageView bound right after it, and all of these rows go to the same onViewClicked
    // handler.
    view = Utils.findRequiredView(source, R.id.total_number, "field 'totalNumber' and method 'onViewClicked'");
    target.totalNumber = Utils.castView(view, R.id.total_number, "field 'totalNumber'", RelativeLayout.class);
    totalNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTotalNumber = Utils.findRequiredViewAsType(source, R.id.iv_total_number, "field 'ivTotalNumber'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.worst_score, "field 'worstScore' and method 'onViewClicked'");
    target.worstScore = Utils.castView(view, R.id.worst_score, "field 'worstScore'", RelativeLayout.class);
    worstScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWorstScore = Utils.findRequiredViewAsType(source, R.id.iv_worst_score, "field 'ivWorstScore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.best_results, "field 'bestResults' and method 'onViewClicked'");
    target.bestResults = Utils.castView(view, R.id.best_results, "field 'bestResults'", RelativeLayout.class);
    bestResultsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBestResults = Utils.findRequiredViewAsType(source, R.id.iv_best_results, "field 'ivBestResults'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.deduct_points_8421, "field 'deductPoints8421' and method 'onViewClicked'");
    target.deductPoints8421 = Utils.castView(view, R.id.deduct_points_8421, "field 'deductPoints8421'", RelativeLayout.class);
    deductPoints8421View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDeductPoints8421 = Utils.findRequiredViewAsType(source, R.id.iv_deduct_points_8421, "field 'ivDeductPoints8421'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rod_hole_8421, "field 'rodHole8421' and method 'onViewClicked'");
    target.rodHole8421 = Utils.castView(view, R.id.rod_hole_8421, "field 'rodHole8421'", RelativeLayout.class);
    rodHole8421View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRodHole8421 = Utils.findRequiredViewAsType(source, R.id.iv_rod_hole_8421, "field 'ivRodHole8421'", ImageView.class);
    target.tvRodHole8421 = Utils.findRequiredViewAsType(source, R.id.tv_rod_hole_8421, "field 'tvRodHole8421'", TextView.class);
    // The activity field is named buckleOne_plus_Four_8421, while this binding's own field is
    // buckleOnePlusFour8421View. Both refer to the same found view.
    view = Utils.findRequiredView(source, R.id.buckle_one_plus_four_8421, "field 'buckleOne_plus_Four_8421' and method 'onViewClicked'");
    target.buckleOne_plus_Four_8421 = Utils.castView(view, R.id.buckle_one_plus_four_8421, "field 'buckleOne_plus_Four_8421'", RelativeLayout.class);
    buckleOnePlusFour8421View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivbuckleOne_plus_Four_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_four_8421, "field 'ivbuckleOne_plus_Four_8421'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buckle_one_plus_two_8421, "field 'buckleOne_plus_Two_8421' and method 'onViewClicked'");
    target.buckleOne_plus_Two_8421 = Utils.castView(view, R.id.buckle_one_plus_two_8421, "field 'buckleOne_plus_Two_8421'", RelativeLayout.class);
    buckleOnePlusTwo8421View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivbuckleOne_plus_Two_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_two_8421, "field 'ivbuckleOne_plus_Two_8421'", ImageView.class);
    target.rlRewardTitle = Utils.findRequiredViewAsType(source, R.id.rl_reward_title, "field 'rlRewardTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_reward, "field 'rlReward' and method 'onViewClicked'");
    target.rlReward = Utils.castView(view, R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
    rlRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivReward = Utils.findRequiredViewAsType(source, R.id.iv_reward, "field 'ivReward'", ImageView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_adit, "field 'rlAdit' and method 'onViewClicked'");
    target.rlAdit = Utils.castView(view, R.id.rl_adit, "field 'rlAdit'", RelativeLayout.class);
    rlAditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivHoleclosing = Utils.findRequiredViewAsType(source, R.id.iv_holeclosing, "field 'ivHoleclosing'", ImageView.class);
    target.tvHoleclosing = Utils.findRequiredViewAsType(source, R.id.tv_holeclosing, "field 'tvHoleclosing'", TextView.class);
    target.rlRemainingaditTitle = Utils.findRequiredViewAsType(source, R.id.rl_remainingadit_title, "field 'rlRemainingaditTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_remainingadit, "field 'rlRemainingadit' and method 'onViewClicked'");
    target.rlRemainingadit = Utils.castView(view, R.id.rl_remainingadit, "field 'rlRemainingadit'", RelativeLayout.class);
    rlRemainingaditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRemainingadit = Utils.findRequiredViewAsType(source, R.id.iv_remainingadit, "field 'ivRemainingadit'", ImageView.class);
    target.tvRemainingadit = Utils.findRequiredViewAsType(source, R.id.tv_remainingadit, "field 'tvRemainingadit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_baodong, "field 'rlBaoDong' and method 'onViewClicked'");
    target.rlBaoDong = Utils.castView(view, R.id.rl_baodong, "field 'rlBaoDong'", RelativeLayout.class);
    rlBaoDongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBaoDong = Utils.findRequiredViewAsType(source, R.id.iv_baodong, "field 'ivBaoDong'", ImageView.class);
    target.tvBaoDong = Utils.findRequiredViewAsType(source, R.id.tv_baodong, "field 'tvBaoDong'", TextView.class);
    // The add/subtract control is cast to the custom NumberAddSubtractLayout type, so the cast
    // fails if the layout puts a different class at this id.
    target.addSubButton = Utils.findRequiredViewAsType(source, R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
    // The save control is cast to TextView rather than RelativeLayout, unlike the rows above, yet
    // its listener still calls the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_sava, "field 'tvSava' and method 'onViewClicked'");
    target.tvSava = Utils.castView(view, R.id.tv_sava, "field 'tvSava'", TextView.class);
    tvSavaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // random_sorting is also a clickable TextView wired to the shared handler.
    view = Utils.findRequiredView(source, R.id.random_sorting, "field 'randomSorting' and method 'onViewClicked'");
    target.randomSorting = Utils.castView(view, R.id.random_sorting, "field 'randomSorting'", TextView.class);
    randomSortingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // smallRay and smallimg are the last fields set on the activity, and neither gets a listener.
    target.smallRay = Utils.findRequiredViewAsType(source, R.id.smallRay, "field 'smallRay'", RelativeLayout.class);
    target.smallimg = Utils.findRequiredViewAsType(source, R.id.smallimg, "field 'smallimg'", ImageView.class);
    // The description names only the method because no activity field receives this view, which
    // leaves ruleView as its only reference.
    view = Utils.findRequiredView(source, R.id.rule, "method 'onViewClicked'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the activity's bound fields and detaches every listener this binding installed; a
   * second call throws.
   */
  @Override
  public void unbind() {
    // The target is copied into a local so the instance field can be cleared before the activity's
    // fields are nulled through the copy.
    UpdateFightAgainstLandlordsActivity target = this.target;
    // This check makes unbind single-use. After the first call this.target is null, so any later
    // call fails here without touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops referencing the activity even if a later step throws.
    this.target = null;

    // Every activity field set in the constructor is nulled here, including those bound without
    // listeners. Activity code that reads them after unbind gets null.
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
    target.rlThugsTitle = null;
    target.rlThugs = null;
    target.tvThugs = null;
    target.rlScoringTitle = null;
    target.rlScoring = null;
    target.ivScoring = null;
    target.tvScoring = null;
    target.llOneTwoThreeBranch = null;
    target.ll8421 = null;
    target.totalNumber = null;
    target.ivTotalNumber = null;
    target.worstScore = null;
    target.ivWorstScore = null;
    target.bestResults = null;
    target.ivBestResults = null;
    target.deductPoints8421 = null;
    target.ivDeductPoints8421 = null;
    target.rodHole8421 = null;
    target.ivRodHole8421 = null;
    target.tvRodHole8421 = null;
    target.buckleOne_plus_Four_8421 = null;
    target.ivbuckleOne_plus_Four_8421 = null;
    target.buckleOne_plus_Two_8421 = null;
    target.ivbuckleOne_plus_Two_8421 = null;
    target.rlRewardTitle = null;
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
    target.rlRemainingaditTitle = null;
    target.rlRemainingadit = null;
    target.ivRemainingadit = null;
    target.tvRemainingadit = null;
    target.rlBaoDong = null;
    target.ivBaoDong = null;
    target.tvBaoDong = null;
    target.addSubButton = null;
    target.tvSava = null;
    target.randomSorting = null;
    target.smallRay = null;
    target.smallimg = null;

    // The listeners capture the constructor's target parameter, not this.target, so clearing the
    // field above does not release them. Setting each listener to null is what stops these views
    // from calling back into the activity.
    ballGameBackView.setOnClickListener(null);
    ballGameBackView = null;
    rlInvalidholeSettingView.setOnClickListener(null);
    rlInvalidholeSettingView = null;
    rlNumberParticipateView.setOnClickListener(null);
    rlNumberParticipateView = null;
    rlClassificationView.setOnClickListener(null);
    rlClassificationView = null;
    rlThugsView.setOnClickListener(null);
    rlThugsView = null;
    rlScoringView.setOnClickListener(null);
    rlScoringView = null;
    totalNumberView.setOnClickListener(null);
    totalNumberView = null;
    worstScoreView.setOnClickListener(null);
    worstScoreView = null;
    bestResultsView.setOnClickListener(null);
    bestResultsView = null;
    deductPoints8421View.setOnClickListener(null);
    deductPoints8421View = null;
    rodHole8421View.setOnClickListener(null);
    rodHole8421View = null;
    buckleOnePlusFour8421View.setOnClickListener(null);
    buckleOnePlusFour8421View = null;
    buckleOnePlusTwo8421View.setOnClickListener(null);
    buckleOnePlusTwo8421View = null;
    rlRewardView.setOnClickListener(null);
    rlRewardView = null;
    rlAditView.setOnClickListener(null);
    rlAditView = null;
    rlHoleclosingView.setOnClickListener(null);
    rlHoleclosingView = null;
    rlRemainingaditView.setOnClickListener(null);
    rlRemainingaditView = null;
    rlBaoDongView.setOnClickListener(null);
    rlBaoDongView = null;
    tvSavaView.setOnClickListener(null);
    tvSavaView = null;
    randomSortingView.setOnClickListener(null);
    randomSortingView = null;
    // The rule view is detached last. It was never stored on the activity, so this is the only
    // cleanup it needs.
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
