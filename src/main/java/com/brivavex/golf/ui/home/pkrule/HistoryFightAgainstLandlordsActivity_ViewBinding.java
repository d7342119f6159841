/*
 * Binds a HistoryFightAgainstLandlordsActivity to its layout with ButterKnife. The constructor
 * looks up each view by resource id under a root view, casts it to the declared widget type and
 * stores it in the activity's matching field. It also attaches debounced click listeners to the
 * back view and the rule view, and both forward to the activity's onViewClicked. Every lookup is
 * required, so a missing id or a view of another widget type makes construction throw instead of
 * leaving a null field. unbind later clears all those fields and detaches both listeners, using
 * the two views this binding keeps for that purpose.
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
 * Holds the activity and two clicked views between construction and unbind; one instance binds one
 * activity once.
 */
public class HistoryFightAgainstLandlordsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HistoryFightAgainstLandlordsActivity target;

  /**
   * Back view, kept only so unbind can remove its click listener; the anonymous listener captures
   * target, so leaving it attached keeps the activity reachable from the view.
   */
  private View view2131296444;

  /**
   * Rule view, kept for the same reason; the activity has no field for it, so this is the only
   * reference to it.
   */
  private View view2131297677;

  /**
   * Searches the whole window from its decor view, so the activity's content must already be
   * inflated or the first required lookup throws.
   */
  public HistoryFightAgainstLandlordsActivity_ViewBinding(
      HistoryFightAgainstLandlordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Steps run top to bottom, so a missing view throws
   * partway through, leaving target stored here and the earlier fields of the activity already
   * set.
   */
  public HistoryFightAgainstLandlordsActivity_ViewBinding(
      final HistoryFightAgainstLandlordsActivity target, View source) {
    this.target = target;

    // Reused for the views that need a click listener, whether or not they also get a field.
    View view;
    // Found untyped first because this view both fills a field and gets a listener; the
    // description string appears in the exception if the id is absent.
    view = Utils.findRequiredView(source, R.id.ball_game_back, "field 'ballGameBack' and method 'onViewClicked'");
    // Throws if the view is not a RelativeLayout or a subclass of it, for example if the layout
    // declares ball_game_back as a LinearLayout.
    target.ballGameBack = Utils.castView(view, R.id.ball_game_back, "field 'ballGameBack'", RelativeLayout.class);
    // Stored so unbind can find this view again without the activity's field, which it will
    // already have nulled.
    view2131296444 = view;
    // The debouncing listener forwards a click through doClick and ignores further clicks on
    // debounced views until it re-enables itself on the main thread, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as the rule view's listener, so onViewClicked receives the clicked view and
        // must branch on it itself.
        target.onViewClicked(p0);
      }
    });
    // From here, each call finds and casts in one step; the quoted field name only feeds error
    // messages.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlInvalidholeSetting = Utils.findRequiredViewAsType(source, R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting'", RelativeLayout.class);
    target.tvInvalidholeSetting = Utils.findRequiredViewAsType(source, R.id.tv_invalidhole_setting, "field 'tvInvalidholeSetting'", TextView.class);
    target.rlNumberParticipate = Utils.findRequiredViewAsType(source, R.id.rl_number_participate, "field 'rlNumberParticipate'", RelativeLayout.class);
    target.ivNumberParticipate = Utils.findRequiredViewAsType(source, R.id.iv_number_participate, "field 'ivNumberParticipate'", ImageView.class);
    target.tvNumberParticipate = Utils.findRequiredViewAsType(source, R.id.tv_number_participate, "field 'tvNumberParticipate'", TextView.class);
    target.rlClassification = Utils.findRequiredViewAsType(source, R.id.rl_classification, "field 'rlClassification'", RelativeLayout.class);
    target.ivClassification = Utils.findRequiredViewAsType(source, R.id.iv_classification, "field 'ivClassification'", ImageView.class);
    target.tvClassification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClassification'", TextView.class);
    target.rlThugsTitle = Utils.findRequiredViewAsType(source, R.id.rl_thugs_title, "field 'rlThugsTitle'", RelativeLayout.class);
    target.rlThugs = Utils.findRequiredViewAsType(source, R.id.rl_thugs, "field 'rlThugs'", RelativeLayout.class);
    target.tvThugs = Utils.findRequiredViewAsType(source, R.id.tv_thugs, "field 'tvThugs'", TextView.class);
    target.rlScoringTitle = Utils.findRequiredViewAsType(source, R.id.rl_scoring_title, "field 'rlScoringTitle'", RelativeLayout.class);
    target.rlScoring = Utils.findRequiredViewAsType(source, R.id.rl_scoring, "field 'rlScoring'", RelativeLayout.class);
    target.ivScoring = Utils.findRequiredViewAsType(source, R.id.iv_scoring, "field 'ivScoring'", ImageView.class);
    target.tvScoring = Utils.findRequiredViewAsType(source, R.id.tv_scoring, "field 'tvScoring'", TextView.class);
    // The lookup goes by R.id.ont_two_three_branch, whose spelling differs from the field name;
    // only that id has to exist in the layout.
    target.llOneTwoThreeBranch = Utils.findRequiredViewAsType(source, R.id.ont_two_three_branch, "field 'llOneTwoThreeBranch'", LinearLayout.class);
    target.ll8421 = Utils.findRequiredViewAsType(source, R.id.ll_8421, "field 'll8421'", LinearLayout.class);
    target.totalNumber = Utils.findRequiredViewAsType(source, R.id.total_number, "field 'totalNumber'", RelativeLayout.class);
    target.ivTotalNumber = Utils.findRequiredViewAsType(source, R.id.iv_total_number, "field 'ivTotalNumber'", ImageView.class);
    target.worstScore = Utils.findRequiredViewAsType(source, R.id.worst_score, "field 'worstScore'", RelativeLayout.class);
    target.ivWorstScore = Utils.findRequiredViewAsType(source, R.id.iv_worst_score, "field 'ivWorstScore'", ImageView.class);
    target.bestResults = Utils.findRequiredViewAsType(source, R.id.best_results, "field 'bestResults'", RelativeLayout.class);
    target.ivBestResults = Utils.findRequiredViewAsType(source, R.id.iv_best_results, "field 'ivBestResults'", ImageView.class);
    target.deductPoints8421 = Utils.findRequiredViewAsType(source, R.id.deduct_points_8421, "field 'deductPoints8421'", RelativeLayout.class);
    target.ivDeductPoints8421 = Utils.findRequiredViewAsType(source, R.id.iv_deduct_points_8421, "field 'ivDeductPoints8421'", ImageView.class);
    target.rodHole8421 = Utils.findRequiredViewAsType(source, R.id.rod_hole_8421, "field 'rodHole8421'", RelativeLayout.class);
    target.ivRodHole8421 = Utils.findRequiredViewAsType(source, R.id.iv_rod_hole_8421, "field 'ivRodHole8421'", ImageView.class);
    target.tvRodHole8421 = Utils.findRequiredViewAsType(source, R.id.tv_rod_hole_8421, "field 'tvRodHole8421'", TextView.class);
    target.buckleOne_plus_Four_8421 = Utils.findRequiredViewAsType(source, R.id.buckle_one_plus_four_8421, "field 'buckleOne_plus_Four_8421'", RelativeLayout.class);
    target.ivbuckleOne_plus_Four_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_four_8421, "field 'ivbuckleOne_plus_Four_8421'", ImageView.class);
    target.buckleOne_plus_Two_8421 = Utils.findRequiredViewAsType(source, R.id.buckle_one_plus_two_8421, "field 'buckleOne_plus_Two_8421'", RelativeLayout.class);
    target.ivbuckleOne_plus_Two_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_two_8421, "field 'ivbuckleOne_plus_Two_8421'", ImageView.class);
    target.rlRewardTitle = Utils.findRequiredViewAsType(source, R.id.rl_reward_title, "field 'rlRewardTitle'", RelativeLayout.class);
    target.rlReward = Utils.findRequiredViewAsType(source, R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
    target.ivReward = Utils.findRequiredViewAsType(source, R.id.iv_reward, "field 'ivReward'", ImageView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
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
    target.rlBaoDong = Utils.findRequiredViewAsType(source, R.id.rl_baodong, "field 'rlBaoDong'", RelativeLayout.class);
    target.ivBaoDong = Utils.findRequiredViewAsType(source, R.id.iv_baodong, "field 'ivBaoDong'", ImageView.class);
    target.tvBaoDong = Utils.findRequiredViewAsType(source, R.id.tv_baodong, "field 'tvBaoDong'", TextView.class);
    // The cast is to the app's own NumberAddSubtractLayout, so the layout must declare that class,
    // or a subclass, at this id.
    target.addSubButton = Utils.findRequiredViewAsType(source, R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvnumber, "field 'tvNumber'", TextView.class);
    target.tvSava = Utils.findRequiredViewAsType(source, R.id.tv_sava, "field 'tvSava'", TextView.class);
    // Bound as a plain TextView with no listener; this binding sets up no click handling for it.
    target.random_sorting = Utils.findRequiredViewAsType(source, R.id.random_sorting, "field 'random_sorting'", TextView.class);
    // Only a listener is bound for rule and no field is set, so the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.rule, "method 'onViewClicked'");
    view2131297677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes everything the constructor set, in the same field order, and may run only once.
   */
  @Override
  public void unbind() {
    HistoryFightAgainstLandlordsActivity target = this.target;
    // A second call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the local copy keeps the activity in reach for the resets below.
    this.target = null;

    // Nulling each field lets the views be collected while the activity object lives on; activity
    // code that reads these fields afterwards gets null.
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
    target.tvNumber = null;
    target.tvSava = null;
    target.random_sorting = null;

    // Detaching drops the anonymous listeners that hold target. These views are never null here,
    // because findRequiredView throws rather than return null.
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131297677.setOnClickListener(null);
    view2131297677 = null;
  }
}
