/*
 * Connects the views of a RussActivity layout to the activity's fields and routes taps on 27 of
 * them to the single method target.onViewClicked, using the ButterKnife Unbinder contract. The
 * constructor looks up each view id under a source view, casts it to the declared widget type and
 * stores it on the target. Clickable views are also kept in this object's own viewN fields so
 * their listeners can be removed later. unbind is meant to be called once after construction: it
 * nulls every target field, clears each stored listener and drops the target reference. A missing
 * id or a wrong widget type makes construction throw instead of leaving a null field.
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
 * Holds the bound activity plus one View reference per click binding. The target field also serves
 * as the flag that unbind checks to tell whether bindings are still live.
 */
public class RussActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind. A null value means the bindings are
   * gone, which is how a second unbind call is detected.
   */
  private RussActivity target;

  /**
   * view2 through view28 each hold one view that received a click listener, in binding order, so
   * unbind can remove exactly those listeners. view28 is the rule view, which has a listener but
   * no field on the activity.
   */
  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  private View view10;

  private View view11;

  private View view12;

  private View view13;

  private View view14;

  private View view15;

  private View view16;

  private View view17;

  private View view18;

  private View view19;

  private View view20;

  private View view21;

  private View view22;

  private View view23;

  private View view24;

  private View view25;

  private View view26;

  private View view27;

  private View view28;

  /**
   * Binds against the window's decor view, so the activity's content layout must already be set.
   * If it is not, the first required lookup, ball_game_back, throws and nothing after it is bound.
   */
  public RussActivity_ViewBinding(RussActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works through every lookup in the order written. source may be any view whose subtree contains
   * all the ids, so a view other than the decor view can be passed. If a lookup throws part-way,
   * the target fields assigned before it stay assigned.
   */
  public RussActivity_ViewBinding(final RussActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view. Each one is looked up, cast into the
    // target field, saved in its matching viewN field and then given its listener.
    View view;
    // The description string is what findRequiredView puts into its exception message when the id
    // is absent. It names both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.ball_game_back, "field 'ballGameBack' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and throws with the given description
    // if it is another type. A layout change at ball_game_back must therefore keep a
    // RelativeLayout-compatible widget.
    target.ballGameBack = Utils.castView(view, R.id.ball_game_back, "field 'ballGameBack'", RelativeLayout.class);
    // Saved before the listener is attached so unbind can clear this listener later. It does not
    // rely on target.ballGameBack, which unbind nulls before it touches the listeners.
    view2 = view;
    // DebouncingOnClickListener drops a further click that arrives before it re-enables itself on
    // the next main-thread pass, so a quick double tap reaches onViewClicked once. Every click
    // binding in this constructor forwards to that same method, which must branch on the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, passed through unchanged so onViewClicked can tell the 27
        // bindings apart by id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler go through findRequiredViewAsType, which does the required
    // lookup and the cast in one call. Nothing is saved here for them, since unbind has no
    // listener to clear.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting' and method 'onViewClicked'");
    target.rlInvalidholeSetting = Utils.castView(view, R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting'", RelativeLayout.class);
    // Every clickable binding repeats the pattern above: lookup, cast into the target field, save
    // in the next viewN field, attach a forwarding listener. A new clickable binding needs its own
    // viewN field and a matching cleanup pair in unbind.
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInvalidholeSetting = Utils.findRequiredViewAsType(source, R.id.tv_invalidhole_setting, "field 'tvInvalidholeSetting'", TextView.class);
    target.rlClassificationTitle = Utils.findRequiredViewAsType(source, R.id.rl_classification_title, "field 'rlClassificationTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_classification, "field 'rlClassification' and method 'onViewClicked'");
    target.rlClassification = Utils.castView(view, R.id.rl_classification, "field 'rlClassification'", RelativeLayout.class);
    view4 = view;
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
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivExpertsdontmeet = Utils.findRequiredViewAsType(source, R.id.iv_expertsdontmeet, "field 'ivExpertsdontmeet'", ImageView.class);
    target.tvExpertsdontmeet = Utils.findRequiredViewAsType(source, R.id.tv_expertsdontmeet, "field 'tvExpertsdontmeet'", TextView.class);
    // The id fixed_recyclerView is cast to LinearLayout, so both the target field and the layout
    // element must be LinearLayout-compatible. A layout element of any other type at this id makes
    // the cast throw.
    target.fixedRecyclerView = Utils.findRequiredViewAsType(source, R.id.fixed_recyclerView, "field 'fixedRecyclerView'", LinearLayout.class);
    target.rlScoringTitle = Utils.findRequiredViewAsType(source, R.id.rl_scoring_title, "field 'rlScoringTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_scoring, "field 'rlScoring' and method 'onViewClicked'");
    target.rlScoring = Utils.castView(view, R.id.rl_scoring, "field 'rlScoring'", RelativeLayout.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivScoring = Utils.findRequiredViewAsType(source, R.id.iv_scoring, "field 'ivScoring'", ImageView.class);
    target.tvScoring = Utils.findRequiredViewAsType(source, R.id.tv_scoring, "field 'tvScoring'", TextView.class);
    // The lookup uses the id spelled ont_two_three_branch, so the layout must declare exactly that
    // id for llOneTwoThreeBranch to bind.
    target.llOneTwoThreeBranch = Utils.findRequiredViewAsType(source, R.id.ont_two_three_branch, "field 'llOneTwoThreeBranch'", LinearLayout.class);
    target.ll8421 = Utils.findRequiredViewAsType(source, R.id.ll_8421, "field 'll8421'", LinearLayout.class);
    // totalNumber, worstScore and bestResults are clickable rows. Each is paired with an ImageView
    // bound right after it and has no TextView.
    view = Utils.findRequiredView(source, R.id.total_number, "field 'totalNumber' and method 'onViewClicked'");
    target.totalNumber = Utils.castView(view, R.id.total_number, "field 'totalNumber'", RelativeLayout.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTotalNumber = Utils.findRequiredViewAsType(source, R.id.iv_total_number, "field 'ivTotalNumber'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.worst_score, "field 'worstScore' and method 'onViewClicked'");
    target.worstScore = Utils.castView(view, R.id.worst_score, "field 'worstScore'", RelativeLayout.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWorstScore = Utils.findRequiredViewAsType(source, R.id.iv_worst_score, "field 'ivWorstScore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.best_results, "field 'bestResults' and method 'onViewClicked'");
    target.bestResults = Utils.castView(view, R.id.best_results, "field 'bestResults'", RelativeLayout.class);
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBestResults = Utils.findRequiredViewAsType(source, R.id.iv_best_results, "field 'ivBestResults'", ImageView.class);
    // In the 8421 group, from here through buckle_one_plus_two_8421, each clickable RelativeLayout
    // is followed by its ImageView. Only rod_hole_8421 also binds a TextView.
    view = Utils.findRequiredView(source, R.id.deduct_points_8421, "field 'deductPoints8421' and method 'onViewClicked'");
    target.deductPoints8421 = Utils.castView(view, R.id.deduct_points_8421, "field 'deductPoints8421'", RelativeLayout.class);
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDeductPoints8421 = Utils.findRequiredViewAsType(source, R.id.iv_deduct_points_8421, "field 'ivDeductPoints8421'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rod_hole_8421, "field 'rodHole8421' and method 'onViewClicked'");
    target.rodHole8421 = Utils.castView(view, R.id.rod_hole_8421, "field 'rodHole8421'", RelativeLayout.class);
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRodHole8421 = Utils.findRequiredViewAsType(source, R.id.iv_rod_hole_8421, "field 'ivRodHole8421'", ImageView.class);
    target.tvRodHole8421 = Utils.findRequiredViewAsType(source, R.id.tv_rod_hole_8421, "field 'tvRodHole8421'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buckle_one_plus_four_8421, "field 'buckleOne_plus_Four_8421' and method 'onViewClicked'");
    target.buckleOne_plus_Four_8421 = Utils.castView(view, R.id.buckle_one_plus_four_8421, "field 'buckleOne_plus_Four_8421'", RelativeLayout.class);
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivbuckleOne_plus_Four_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_four_8421, "field 'ivbuckleOne_plus_Four_8421'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buckle_one_plus_two_8421, "field 'buckleOne_plus_Two_8421' and method 'onViewClicked'");
    target.buckleOne_plus_Two_8421 = Utils.castView(view, R.id.buckle_one_plus_two_8421, "field 'buckleOne_plus_Two_8421'", RelativeLayout.class);
    view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivbuckleOne_plus_Two_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_two_8421, "field 'ivbuckleOne_plus_Two_8421'", ImageView.class);
    // Each clickable row from here to rl_pump is followed by its ImageView and TextView lookups.
    // Some rows, like this one, also have a separate title layout bound just before them with no
    // listener.
    target.rlBirdeagleawardTitle = Utils.findRequiredViewAsType(source, R.id.rl_birdeagleaward_title, "field 'rlBirdeagleawardTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_birdeagleaward, "field 'rlBirdeagleaward' and method 'onViewClicked'");
    target.rlBirdeagleaward = Utils.castView(view, R.id.rl_birdeagleaward, "field 'rlBirdeagleaward'", RelativeLayout.class);
    view14 = view;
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
    view15 = view;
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
    view16 = view;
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
    view17 = view;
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
    view18 = view;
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
    view19 = view;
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
    view20 = view;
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
    view21 = view;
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
    view22 = view;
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
    view23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPump = Utils.findRequiredViewAsType(source, R.id.iv_pump, "field 'ivPump'", ImageView.class);
    target.tvPump = Utils.findRequiredViewAsType(source, R.id.tv_pump, "field 'tvPump'", TextView.class);
    // Unlike the other title layouts, rl_letrod_title is clickable, so it gets a cast field, a
    // saved view24 and a forwarding listener.
    view = Utils.findRequiredView(source, R.id.rl_letrod_title, "field 'rlLetrodTitle' and method 'onViewClicked'");
    target.rlLetrodTitle = Utils.castView(view, R.id.rl_letrod_title, "field 'rlLetrodTitle'", RelativeLayout.class);
    view24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLetrod = Utils.findRequiredViewAsType(source, R.id.tv_letrod, "field 'tvLetrod'", TextView.class);
    // addSubButton is cast to the app's NumberAddSubtractLayout. The element at this id must be
    // that custom widget or a subclass, or the cast throws.
    target.addSubButton = Utils.findRequiredViewAsType(source, R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
    // Two more RecyclerViews, left and right, are bound as plain fields. No adapter or listener is
    // attached to them here.
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewright = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerViewright'", RecyclerView.class);
    // tv_sava, random_sorting and rl_number_participate are the last bindings that set both a
    // field and a listener. The first two are cast to TextView rather than RelativeLayout, so
    // their layout elements must be TextView-compatible.
    view = Utils.findRequiredView(source, R.id.tv_sava, "field 'tvSava' and method 'onViewClicked'");
    target.tvSava = Utils.castView(view, R.id.tv_sava, "field 'tvSava'", TextView.class);
    view25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.random_sorting, "field 'randomSorting' and method 'onViewClicked'");
    target.randomSorting = Utils.castView(view, R.id.random_sorting, "field 'randomSorting'", TextView.class);
    view26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_number_participate, "field 'rl_number_participate' and method 'onViewClicked'");
    target.rl_number_participate = Utils.castView(view, R.id.rl_number_participate, "field 'rl_number_participate'", RelativeLayout.class);
    view27 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // smallRay and smallimg are display-only bindings, so unbind only nulls their fields.
    target.smallRay = Utils.findRequiredViewAsType(source, R.id.smallRay, "field 'smallRay'", RelativeLayout.class);
    target.smallimg = Utils.findRequiredViewAsType(source, R.id.smallimg, "field 'smallimg'", ImageView.class);
    // The rule view is looked up only for its click and no target field is assigned. view28 is
    // therefore the sole reference to it and the only way unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rule, "method 'onViewClicked'");
    view28 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set. Calling it a second time throws because target is
   * already null.
   */
  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared before the field-nulling below. Any later
    // call then trips the check, even if one of the following steps threw.
    RussActivity target = this.target;
    // Enforces the one-shot contract: the first call passes, and any second call finds null and
    // throws IllegalStateException with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops the activity's references into the view tree. Activity
    // code that reads these fields after unbinding gets null, so it must not touch them.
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
    target.tvSava = null;
    target.randomSorting = null;
    target.rl_number_participate = null;
    target.smallRay = null;
    target.smallimg = null;

    // Each saved clickable view has its listener removed, which drops the anonymous listener's
    // captured reference to target, and then the saved reference is cleared. viewN is dereferenced
    // before it is nulled, so the order within each pair matters.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
    view14.setOnClickListener(null);
    view14 = null;
    view15.setOnClickListener(null);
    view15 = null;
    view16.setOnClickListener(null);
    view16 = null;
    view17.setOnClickListener(null);
    view17 = null;
    view18.setOnClickListener(null);
    view18 = null;
    view19.setOnClickListener(null);
    view19 = null;
    view20.setOnClickListener(null);
    view20 = null;
    view21.setOnClickListener(null);
    view21 = null;
    view22.setOnClickListener(null);
    view22 = null;
    view23.setOnClickListener(null);
    view23 = null;
    view24.setOnClickListener(null);
    view24 = null;
    view25.setOnClickListener(null);
    view25 = null;
    view26.setOnClickListener(null);
    view26 = null;
    view27.setOnClickListener(null);
    view27 = null;
    // view28, the rule view, is handled last, matching its place as the final binding in the
    // constructor. It is the only listener here with no activity field alongside it.
    view28.setOnClickListener(null);
    view28 = null;
  }
}
