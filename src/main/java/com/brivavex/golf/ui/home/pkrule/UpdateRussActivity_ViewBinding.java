/*
 * Connects the widgets of an UpdateRussActivity layout to the activity's fields and sends clicks
 * on many of them to a single handler, then undoes both steps. The constructor finds each required
 * view by id under a root view. It casts the view to its declared widget type and stores it in a
 * target field. For clickable views it also keeps the view in a private field here and sets a
 * DebouncingOnClickListener that calls target.onViewClicked. unbind nulls those target fields and
 * removes the listeners. It may run only once per instance, and the views must already exist when
 * the constructor runs.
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
 * Implements Unbinder, so callers can hold this as an Unbinder and release the bindings through
 * unbind without knowing which activity was bound.
 */
public class UpdateRussActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Being null is the only signal that the bindings
   * were already released, so unbind checks it before doing anything else.
   */
  private UpdateRussActivity target;

  /**
   * Each view-typed field below keeps one clickable view found by the constructor. unbind needs
   * these references to remove the listener it installed, because it cannot look the views up
   * again once the target's fields are null.
   */
  private View view2131296444;

  private View view2131297616;

  private View view2131297595;

  private View view2131297606;

  private View view2131297640;

  private View view2131297942;

  private View view2131298534;

  private View view2131296455;

  private View view2131296666;

  private View view2131297661;

  private View view2131296556;

  private View view2131296557;

  private View view2131297590;

  private View view2131297636;

  private View view2131297588;

  private View view2131297592;

  private View view2131297585;

  private View view2131297583;

  private View view2131297604;

  private View view2131297611;

  private View view2131297634;

  private View view2131297631;

  private View view2131297618;

  private View view2131297716;

  private View view2131297543;

  private View view2131297623;

  /**
   * Holds the view found through R.id.rule. No target field refers to that view, so this reference
   * is the only one unbind can use to detach its listener.
   */
  private View view2131297677;

  /**
   * Uses the window's decor view as the search root. This works only after the activity's content
   * view has been set. If it hasn't, the first findRequiredView call finds nothing and
   * construction fails before any field is assigned.
   */
  public UpdateRussActivity_ViewBinding(UpdateRussActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree holds every id looked up below. A missing id or a widget
   * of the wrong class fails the whole constructor, and fields already assigned stay set.
   */
  public UpdateRussActivity_ViewBinding(UpdateRussActivity target, View source) {
    this.target = target;

    // Reused for every clickable lookup. Each value is copied into its own view field before the
    // next lookup overwrites this local.
    View view;
    // The quoted description is used only for the error message when the id is missing or has the
    // wrong class. It names both the field and the click method, so a failure points to the right
    // binding.
    view = Utils.findRequiredView(source, R.id.ball_game_back, "field 'ballGameBack' and method 'onViewClicked'");
    target.ballGameBack = Utils.castView(view, R.id.ball_game_back, "field 'ballGameBack'", RelativeLayout.class);
    // Kept before the listener is set, so every view that gets a listener also has a stored
    // reference for unbind.
    view2131296444 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending. The check is shared by all such listeners, so a near-simultaneous tap on two
    // different rows runs doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view p0 to the same method. onViewClicked must tell
        // the sources apart by their view or id, and any new clickable view added here needs a
        // matching case there.
        target.onViewClicked(p0);
      }
    });
    // Views that need no click handler use findRequiredViewAsType, which does the lookup and the
    // cast in one call. No reference is kept here, because unbind has no listener to remove for
    // them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Same four steps as the back control: find, cast to RelativeLayout, keep the reference,
    // attach the forwarding listener. This order should be kept for every clickable entry so the
    // reference exists before the listener that unbind must later clear.
    view = Utils.findRequiredView(source, R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting' and method 'onViewClicked'");
    target.rlInvalidholeSetting = Utils.castView(view, R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting'", RelativeLayout.class);
    view2131297616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInvalidholeSetting = Utils.findRequiredViewAsType(source, R.id.tv_invalidhole_setting, "field 'tvInvalidholeSetting'", TextView.class);
    // The title rows here are bound only as fields. Their sibling rows are the clickable ones, so
    // a tap on a title reaches no handler unless the activity adds one itself.
    target.rlClassificationTitle = Utils.findRequiredViewAsType(source, R.id.rl_classification_title, "field 'rlClassificationTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_classification, "field 'rlClassification' and method 'onViewClicked'");
    target.rlClassification = Utils.castView(view, R.id.rl_classification, "field 'rlClassification'", RelativeLayout.class);
    view2131297595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivClassification = Utils.findRequiredViewAsType(source, R.id.iv_classification, "field 'ivClassification'", ImageView.class);
    target.tvClassification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClassification'", TextView.class);
    target.rlExpertsdontmeetTitle = Utils.findRequiredViewAsType(source, R.id.rl_expertsdontmeet_title, "field 'rlExpertsdontmeetTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_expertsdontmeet, "field 'rlExpertsdontmeet' and method 'onViewClicked'");
    target.rlExpertsdontmeet = Utils.castView(view, R.id.rl_expertsdontmeet, "field 'rlExpertsdontmeet'", RelativeLayout.class);
    view2131297606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivExpertsdontmeet = Utils.findRequiredViewAsType(source, R.id.iv_expertsdontmeet, "field 'ivExpertsdontmeet'", ImageView.class);
    target.tvExpertsdontmeet = Utils.findRequiredViewAsType(source, R.id.tv_expertsdontmeet, "field 'tvExpertsdontmeet'", TextView.class);
    // castView checks the element with id fixed_recyclerView against LinearLayout. The field must
    // be declared as LinearLayout or a supertype of it, and the layout must use that class or a
    // subclass, or construction fails.
    target.fixedRecyclerView = Utils.findRequiredViewAsType(source, R.id.fixed_recyclerView, "field 'fixedRecyclerView'", LinearLayout.class);
    target.rlScoringTitle = Utils.findRequiredViewAsType(source, R.id.rl_scoring_title, "field 'rlScoringTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_scoring, "field 'rlScoring' and method 'onViewClicked'");
    target.rlScoring = Utils.castView(view, R.id.rl_scoring, "field 'rlScoring'", RelativeLayout.class);
    view2131297640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivScoring = Utils.findRequiredViewAsType(source, R.id.iv_scoring, "field 'ivScoring'", ImageView.class);
    target.tvScoring = Utils.findRequiredViewAsType(source, R.id.tv_scoring, "field 'tvScoring'", TextView.class);
    // The id is ont_two_three_branch while the field is llOneTwoThreeBranch. The layout must
    // declare the id exactly as written here, or the lookup fails.
    target.llOneTwoThreeBranch = Utils.findRequiredViewAsType(source, R.id.ont_two_three_branch, "field 'llOneTwoThreeBranch'", LinearLayout.class);
    target.ll8421 = Utils.findRequiredViewAsType(source, R.id.ll_8421, "field 'll8421'", LinearLayout.class);
    // The entries from here to the 8421 rows are clickable RelativeLayouts, each followed by an
    // ImageView field bound without a listener. The activity gets the image only as a field and
    // the click only from the parent row.
    view = Utils.findRequiredView(source, R.id.total_number, "field 'totalNumber' and method 'onViewClicked'");
    target.totalNumber = Utils.castView(view, R.id.total_number, "field 'totalNumber'", RelativeLayout.class);
    view2131297942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTotalNumber = Utils.findRequiredViewAsType(source, R.id.iv_total_number, "field 'ivTotalNumber'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.worst_score, "field 'worstScore' and method 'onViewClicked'");
    target.worstScore = Utils.castView(view, R.id.worst_score, "field 'worstScore'", RelativeLayout.class);
    view2131298534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWorstScore = Utils.findRequiredViewAsType(source, R.id.iv_worst_score, "field 'ivWorstScore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.best_results, "field 'bestResults' and method 'onViewClicked'");
    target.bestResults = Utils.castView(view, R.id.best_results, "field 'bestResults'", RelativeLayout.class);
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBestResults = Utils.findRequiredViewAsType(source, R.id.iv_best_results, "field 'ivBestResults'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.deduct_points_8421, "field 'deductPoints8421' and method 'onViewClicked'");
    target.deductPoints8421 = Utils.castView(view, R.id.deduct_points_8421, "field 'deductPoints8421'", RelativeLayout.class);
    view2131296666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDeductPoints8421 = Utils.findRequiredViewAsType(source, R.id.iv_deduct_points_8421, "field 'ivDeductPoints8421'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rod_hole_8421, "field 'rodHole8421' and method 'onViewClicked'");
    target.rodHole8421 = Utils.castView(view, R.id.rod_hole_8421, "field 'rodHole8421'", RelativeLayout.class);
    view2131297661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRodHole8421 = Utils.findRequiredViewAsType(source, R.id.iv_rod_hole_8421, "field 'ivRodHole8421'", ImageView.class);
    target.tvRodHole8421 = Utils.findRequiredViewAsType(source, R.id.tv_rod_hole_8421, "field 'tvRodHole8421'", TextView.class);
    // The field name buckleOne_plus_Four_8421 does not match the id buckle_one_plus_four_8421 in
    // style. Only the id has to match the layout; the field name has to match the activity's
    // declaration.
    view = Utils.findRequiredView(source, R.id.buckle_one_plus_four_8421, "field 'buckleOne_plus_Four_8421' and method 'onViewClicked'");
    target.buckleOne_plus_Four_8421 = Utils.castView(view, R.id.buckle_one_plus_four_8421, "field 'buckleOne_plus_Four_8421'", RelativeLayout.class);
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivbuckleOne_plus_Four_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_four_8421, "field 'ivbuckleOne_plus_Four_8421'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buckle_one_plus_two_8421, "field 'buckleOne_plus_Two_8421' and method 'onViewClicked'");
    target.buckleOne_plus_Two_8421 = Utils.castView(view, R.id.buckle_one_plus_two_8421, "field 'buckleOne_plus_Two_8421'", RelativeLayout.class);
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivbuckleOne_plus_Two_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_two_8421, "field 'ivbuckleOne_plus_Two_8421'", ImageView.class);
    target.rlBirdeagleawardTitle = Utils.findRequiredViewAsType(source, R.id.rl_birdeagleaward_title, "field 'rlBirdeagleawardTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_birdeagleaward, "field 'rlBirdeagleaward' and method 'onViewClicked'");
    target.rlBirdeagleaward = Utils.castView(view, R.id.rl_birdeagleaward, "field 'rlBirdeagleaward'", RelativeLayout.class);
    view2131297590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBirdeagleaward = Utils.findRequiredViewAsType(source, R.id.iv_birdeagleaward, "field 'ivBirdeagleaward'", ImageView.class);
    target.tvBirdeagleaward = Utils.findRequiredViewAsType(source, R.id.tv_birdeagleaward, "field 'tvBirdeagleaward'", TextView.class);
    target.rlRewardTitle = Utils.findRequiredViewAsType(source, R.id.rl_reward_title, "field 'rlRewardTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_reward, "field 'rlReward' and method 'onViewClicked'");
    target.rlReward = Utils.castView(view, R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
    view2131297636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivReward = Utils.findRequiredViewAsType(source, R.id.iv_reward, "field 'ivReward'", ImageView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_baodong, "field 'rlBaoDong' and method 'onViewClicked'");
    target.rlBaoDong = Utils.castView(view, R.id.rl_baodong, "field 'rlBaoDong'", RelativeLayout.class);
    view2131297588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBaoDong = Utils.findRequiredViewAsType(source, R.id.iv_baodong, "field 'ivBaoDong'", ImageView.class);
    target.tvBaoDong = Utils.findRequiredViewAsType(source, R.id.tv_baodong, "field 'tvBaoDong'", TextView.class);
    target.rlBlastholeTitle = Utils.findRequiredViewAsType(source, R.id.rl_blasthole_title, "field 'rlBlastholeTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_blasthole, "field 'rlBlasthole' and method 'onViewClicked'");
    target.rlBlasthole = Utils.castView(view, R.id.rl_blasthole, "field 'rlBlasthole'", RelativeLayout.class);
    view2131297592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBlasthole = Utils.findRequiredViewAsType(source, R.id.iv_blasthole, "field 'ivBlasthole'", ImageView.class);
    target.tvBlasthole = Utils.findRequiredViewAsType(source, R.id.tv_blasthole, "field 'tvBlasthole'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_aditstandard, "field 'rlAditstandard' and method 'onViewClicked'");
    target.rlAditstandard = Utils.castView(view, R.id.rl_aditstandard, "field 'rlAditstandard'", RelativeLayout.class);
    view2131297585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAditstandard = Utils.findRequiredViewAsType(source, R.id.iv_aditstandard, "field 'ivAditstandard'", ImageView.class);
    target.tvAditstandard = Utils.findRequiredViewAsType(source, R.id.tv_aditstandard, "field 'tvAditstandard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_adit, "field 'rlAdit' and method 'onViewClicked'");
    target.rlAdit = Utils.castView(view, R.id.rl_adit, "field 'rlAdit'", RelativeLayout.class);
    view2131297583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAdit = Utils.findRequiredViewAsType(source, R.id.iv_adit, "field 'ivAdit'", ImageView.class);
    target.tvAdit = Utils.findRequiredViewAsType(source, R.id.tv_adit, "field 'tvAdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_exitadit, "field 'rlExitAdit' and method 'onViewClicked'");
    target.rlExitAdit = Utils.castView(view, R.id.rl_exitadit, "field 'rlExitAdit'", RelativeLayout.class);
    view2131297604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivExitAdit = Utils.findRequiredViewAsType(source, R.id.iv_exitadit, "field 'ivExitAdit'", ImageView.class);
    target.tvExitAdit = Utils.findRequiredViewAsType(source, R.id.tv_exitadit, "field 'tvExitAdit'", TextView.class);
    target.rlHoleclosingTitle = Utils.findRequiredViewAsType(source, R.id.rl_holeclosing_title, "field 'rlHoleclosingTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_holeclosing, "field 'rlHoleclosing' and method 'onViewClicked'");
    target.rlHoleclosing = Utils.castView(view, R.id.rl_holeclosing, "field 'rlHoleclosing'", RelativeLayout.class);
    view2131297611 = view;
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
    view2131297634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRemainingadit = Utils.findRequiredViewAsType(source, R.id.iv_remainingadit, "field 'ivRemainingadit'", ImageView.class);
    target.tvRemainingadit = Utils.findRequiredViewAsType(source, R.id.tv_remainingadit, "field 'tvRemainingadit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pump, "field 'rlPump' and method 'onViewClicked'");
    target.rlPump = Utils.castView(view, R.id.rl_pump, "field 'rlPump'", RelativeLayout.class);
    view2131297631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPump = Utils.findRequiredViewAsType(source, R.id.iv_pump, "field 'ivPump'", ImageView.class);
    target.tvPump = Utils.findRequiredViewAsType(source, R.id.tv_pump, "field 'tvPump'", TextView.class);
    // Unlike the other title rows, which are bound only as fields, rl_letrod_title gets a click
    // listener. A tap on this header reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_letrod_title, "field 'rlLetrodTitle' and method 'onViewClicked'");
    target.rlLetrodTitle = Utils.castView(view, R.id.rl_letrod_title, "field 'rlLetrodTitle'", RelativeLayout.class);
    view2131297618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLetrod = Utils.findRequiredViewAsType(source, R.id.tv_letrod, "field 'tvLetrod'", TextView.class);
    // Cast to the app's NumberAddSubtractLayout, so the layout must use that class or a subclass
    // under this id. A plain ViewGroup there fails the constructor.
    target.addSubButton = Utils.findRequiredViewAsType(source, R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewright = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerViewright'", RecyclerView.class);
    // tvsava and randomSorting are TextViews that are also clickable. They are stored in the
    // activity's fields and still forward their clicks to onViewClicked like the RelativeLayout
    // rows.
    view = Utils.findRequiredView(source, R.id.tvsava, "field 'tvsava' and method 'onViewClicked'");
    target.tvsava = Utils.castView(view, R.id.tvsava, "field 'tvsava'", TextView.class);
    view2131297716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.random_sorting, "field 'randomSorting' and method 'onViewClicked'");
    target.randomSorting = Utils.castView(view, R.id.random_sorting, "field 'randomSorting'", TextView.class);
    view2131297543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field keeps the snake_case name rl_number_participate, which must match the activity's
    // field exactly.
    view = Utils.findRequiredView(source, R.id.rl_number_participate, "field 'rl_number_participate' and method 'onViewClicked'");
    target.rl_number_participate = Utils.castView(view, R.id.rl_number_participate, "field 'rl_number_participate'", RelativeLayout.class);
    view2131297623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // smallRay and smallimg are plain fields with no listener. They are cleared in unbind with the
    // other non-clickable fields.
    target.smallRay = Utils.findRequiredViewAsType(source, R.id.smallRay, "field 'smallRay'", RelativeLayout.class);
    target.smallimg = Utils.findRequiredViewAsType(source, R.id.smallimg, "field 'smallimg'", ImageView.class);
    // This lookup asks only for the click method, so no target field is assigned. The view is kept
    // solely in view2131297677.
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
   * Releases what the constructor set up. A second call throws IllegalStateException, because the
   * first call sets target to null.
   */
  @Override
  public void unbind() {
    // Copies target to a local before clearing the field. The rest of the method can then still
    // reach the activity's fields after this object has marked itself released.
    UpdateRussActivity target = this.target;
    // The guard comes before any clearing, so a repeated call fails without touching views that
    // may belong to a newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any of these activity fields read by the activity's own code is null. Code
    // that runs after unbind must check them before use.
    target.ballGameBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.rlInvalidholeSetting = null;
    target.tvInvalidholeSetting = null;
    target.rlClassificationTitle = null;
    target.rlClassification = null;
    target.ivClassification = null;
    target.tvClassification = null;
    target.rlExpertsdontmeetTitle = null;
    target.rlExpertsdontmeet = null;
    target.ivExpertsdontmeet = null;
    target.tvExpertsdontmeet = null;
    target.fixedRecyclerView = null;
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
    target.rlBirdeagleawardTitle = null;
    target.rlBirdeagleaward = null;
    target.ivBirdeagleaward = null;
    target.tvBirdeagleaward = null;
    target.rlRewardTitle = null;
    target.rlReward = null;
    target.ivReward = null;
    target.tvReward = null;
    target.rlBaoDong = null;
    target.ivBaoDong = null;
    target.tvBaoDong = null;
    target.rlBlastholeTitle = null;
    target.rlBlasthole = null;
    target.ivBlasthole = null;
    target.tvBlasthole = null;
    target.rlAditstandard = null;
    target.ivAditstandard = null;
    target.tvAditstandard = null;
    target.rlAdit = null;
    target.ivAdit = null;
    target.tvAdit = null;
    target.rlExitAdit = null;
    target.ivExitAdit = null;
    target.tvExitAdit = null;
    target.rlHoleclosingTitle = null;
    target.rlHoleclosing = null;
    target.ivHoleclosing = null;
    target.tvHoleclosing = null;
    target.rlRemainingaditTitle = null;
    target.rlRemainingadit = null;
    target.ivRemainingadit = null;
    target.tvRemainingadit = null;
    target.rlPump = null;
    target.ivPump = null;
    target.tvPump = null;
    target.rlLetrodTitle = null;
    target.tvLetrod = null;
    target.addSubButton = null;
    target.recyclerViewLeft = null;
    target.recyclerViewright = null;
    target.tvsava = null;
    target.randomSorting = null;
    target.rl_number_participate = null;
    // smallRay and smallimg are the last target fields cleared. Each field the constructor
    // assigned has a matching null assignment in this block, which must stay true when fields are
    // added.
    target.smallRay = null;
    target.smallimg = null;

    // The anonymous listeners refer to the constructor's target parameter. Until each one is
    // removed, its view still holds the activity and a click would still call onViewClicked.
    // Setting the listener to null breaks that link, and clearing the field then releases the view
    // from this object.
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131297616.setOnClickListener(null);
    view2131297616 = null;
    view2131297595.setOnClickListener(null);
    view2131297595 = null;
    view2131297606.setOnClickListener(null);
    view2131297606 = null;
    view2131297640.setOnClickListener(null);
    view2131297640 = null;
    view2131297942.setOnClickListener(null);
    view2131297942 = null;
    view2131298534.setOnClickListener(null);
    view2131298534 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
    view2131297661.setOnClickListener(null);
    view2131297661 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131297590.setOnClickListener(null);
    view2131297590 = null;
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
    view2131297588.setOnClickListener(null);
    view2131297588 = null;
    view2131297592.setOnClickListener(null);
    view2131297592 = null;
    view2131297585.setOnClickListener(null);
    view2131297585 = null;
    view2131297583.setOnClickListener(null);
    view2131297583 = null;
    view2131297604.setOnClickListener(null);
    view2131297604 = null;
    view2131297611.setOnClickListener(null);
    view2131297611 = null;
    view2131297634.setOnClickListener(null);
    view2131297634 = null;
    view2131297631.setOnClickListener(null);
    view2131297631 = null;
    view2131297618.setOnClickListener(null);
    view2131297618 = null;
    view2131297716.setOnClickListener(null);
    view2131297716 = null;
    view2131297543.setOnClickListener(null);
    view2131297543 = null;
    view2131297623.setOnClickListener(null);
    view2131297623 = null;
    // The R.id.rule view has no target field to null, so removing its listener here is the only
    // cleanup it gets. Skipping this step would leave it bound to the activity.
    view2131297677.setOnClickListener(null);
    view2131297677 = null;
  }
}
