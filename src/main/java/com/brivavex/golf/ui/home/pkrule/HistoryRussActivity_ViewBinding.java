/*
 * Binds the view fields of HistoryRussActivity to widgets found by id in a view hierarchy, wires
 * three views to the activity's onViewClicked, and undoes all of it on unbind. The constructor
 * finds each id under a source view, checks its class, and writes it into the matching field of
 * the activity. The three clickable views are also kept in this object's own fields so unbind can
 * later detach their listeners. unbind may run only once after construction; a second call throws,
 * and between the two calls the activity's fields point at live widgets.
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
 * Holds the only link from the binding to its activity; unbind clears it first, and that also
 * marks the binding as used.
 */
public class HistoryRussActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind detects that it has
     * already run.
     */
    private HistoryRussActivity target;

    /**
     * The back view (ball_game_back), kept so unbind can remove its click listener.
     */
    private View view;

    /**
     * Holds the rl_letrod_title view, which the constructor puts in a local named view3. The field
     * and local names are swapped, so check the id before changing either.
     */
    private View view2;

    /**
     * Holds the rule view, which the constructor puts in a local named view2. This is the reverse
     * of the naming used for the view2 field.
     */
    private View view3;

    /**
     * Binds against the activity's whole window. The activity's content view must already be set;
     * otherwise the ids are not found and the lookups below throw.
     */
    public HistoryRussActivity_ViewBinding(HistoryRussActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up every id under source, so source must contain all of them. ButterKnife's
     * findRequiredView and findRequiredViewAsType throw IllegalStateException with the quoted
     * field description if an id is absent, and castView throws the same way if the view has a
     * different class. A layout that lacks even one of these ids makes binding fail during
     * construction, not later.
     */
    public HistoryRussActivity_ViewBinding(final HistoryRussActivity target, View source) {
        // Stored first so unbind can reach the activity. The anonymous listeners below capture the
        // final parameter, not this field, so clearing the field does not stop them; only removing
        // the listeners does.
        this.target = target;

        // Uses the plain lookup rather than findRequiredViewAsType because the untyped view is
        // still needed after the cast, both to keep in a field and to attach the listener.
        View view = Utils.findRequiredView(source, R.id.ball_game_back, "field 'ballGameBack' and method 'onViewClicked'");
        target.ballGameBack = Utils.castView(view, R.id.ball_game_back, "field 'ballGameBack'", RelativeLayout.class);
        this.view = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread. A double tap therefore reaches onViewClicked once, and so do near-simultaneous
        // taps on different debounced views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three clickable views call the same activity method with the clicked view.
                // The activity has to tell them apart, usually by view id.
                target.onViewClicked(v);
            }
        });
        // From here down, most fields are assigned only and get no listener. Unbind clears them
        // but has no listener to remove.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rlInvalidholeSetting = Utils.findRequiredViewAsType(source, R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting'", RelativeLayout.class);
        target.tvInvalidholeSetting = Utils.findRequiredViewAsType(source, R.id.tv_invalidhole_setting, "field 'tvInvalidholeSetting'", TextView.class);
        target.rlClassificationTitle = Utils.findRequiredViewAsType(source, R.id.rl_classification_title, "field 'rlClassificationTitle'", RelativeLayout.class);
        target.rlClassification = Utils.findRequiredViewAsType(source, R.id.rl_classification, "field 'rlClassification'", RelativeLayout.class);
        target.ivClassification = Utils.findRequiredViewAsType(source, R.id.iv_classification, "field 'ivClassification'", ImageView.class);
        target.tvClassification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClassification'", TextView.class);
        target.rlExpertsdontmeetTitle = Utils.findRequiredViewAsType(source, R.id.rl_expertsdontmeet_title, "field 'rlExpertsdontmeetTitle'", RelativeLayout.class);
        target.rlExpertsdontmeet = Utils.findRequiredViewAsType(source, R.id.rl_expertsdontmeet, "field 'rlExpertsdontmeet'", RelativeLayout.class);
        target.ivExpertsdontmeet = Utils.findRequiredViewAsType(source, R.id.iv_expertsdontmeet, "field 'ivExpertsdontmeet'", ImageView.class);
        target.tvExpertsdontmeet = Utils.findRequiredViewAsType(source, R.id.tv_expertsdontmeet, "field 'tvExpertsdontmeet'", TextView.class);
        // This id is cast to LinearLayout despite the field name, so the element with id
        // fixed_recyclerView in the layout has to be a LinearLayout or its subclass, or the cast
        // check throws.
        target.fixedRecyclerView = Utils.findRequiredViewAsType(source, R.id.fixed_recyclerView, "field 'fixedRecyclerView'", LinearLayout.class);
        target.rlScoringTitle = Utils.findRequiredViewAsType(source, R.id.rl_scoring_title, "field 'rlScoringTitle'", RelativeLayout.class);
        target.rlScoring = Utils.findRequiredViewAsType(source, R.id.rl_scoring, "field 'rlScoring'", RelativeLayout.class);
        target.ivScoring = Utils.findRequiredViewAsType(source, R.id.iv_scoring, "field 'ivScoring'", ImageView.class);
        target.tvScoring = Utils.findRequiredViewAsType(source, R.id.tv_scoring, "field 'tvScoring'", TextView.class);
        // The id is ont_two_three_branch, spelled differently from the field name. A lookup by a
        // differently spelled id fails at runtime, not at compile time.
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
        target.rlBirdeagleawardTitle = Utils.findRequiredViewAsType(source, R.id.rl_birdeagleaward_title, "field 'rlBirdeagleawardTitle'", RelativeLayout.class);
        target.rlBirdeagleaward = Utils.findRequiredViewAsType(source, R.id.rl_birdeagleaward, "field 'rlBirdeagleaward'", RelativeLayout.class);
        target.ivBirdeagleaward = Utils.findRequiredViewAsType(source, R.id.iv_birdeagleaward, "field 'ivBirdeagleaward'", ImageView.class);
        target.tvBirdeagleaward = Utils.findRequiredViewAsType(source, R.id.tv_birdeagleaward, "field 'tvBirdeagleaward'", TextView.class);
        target.rlRewardTitle = Utils.findRequiredViewAsType(source, R.id.rl_reward_title, "field 'rlRewardTitle'", RelativeLayout.class);
        target.rlReward = Utils.findRequiredViewAsType(source, R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
        target.ivReward = Utils.findRequiredViewAsType(source, R.id.iv_reward, "field 'ivReward'", ImageView.class);
        target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
        target.rlBaoDong = Utils.findRequiredViewAsType(source, R.id.rl_baodong, "field 'rlBaoDong'", RelativeLayout.class);
        target.ivBaoDong = Utils.findRequiredViewAsType(source, R.id.iv_baodong, "field 'ivBaoDong'", ImageView.class);
        target.tvBaoDong = Utils.findRequiredViewAsType(source, R.id.tv_baodong, "field 'tvBaoDong'", TextView.class);
        target.rlBlastholeTitle = Utils.findRequiredViewAsType(source, R.id.rl_blasthole_title, "field 'rlBlastholeTitle'", RelativeLayout.class);
        target.rlBlasthole = Utils.findRequiredViewAsType(source, R.id.rl_blasthole, "field 'rlBlasthole'", RelativeLayout.class);
        target.ivBlasthole = Utils.findRequiredViewAsType(source, R.id.iv_blasthole, "field 'ivBlasthole'", ImageView.class);
        target.tvBlasthole = Utils.findRequiredViewAsType(source, R.id.tv_blasthole, "field 'tvBlasthole'", TextView.class);
        target.rlAditstandard = Utils.findRequiredViewAsType(source, R.id.rl_aditstandard, "field 'rlAditstandard'", RelativeLayout.class);
        target.ivAditstandard = Utils.findRequiredViewAsType(source, R.id.iv_aditstandard, "field 'ivAditstandard'", ImageView.class);
        target.tvAditstandard = Utils.findRequiredViewAsType(source, R.id.tv_aditstandard, "field 'tvAditstandard'", TextView.class);
        target.rlAdit = Utils.findRequiredViewAsType(source, R.id.rl_adit, "field 'rlAdit'", RelativeLayout.class);
        target.ivAdit = Utils.findRequiredViewAsType(source, R.id.iv_adit, "field 'ivAdit'", ImageView.class);
        target.tvAdit = Utils.findRequiredViewAsType(source, R.id.tv_adit, "field 'tvAdit'", TextView.class);
        target.rlExitAdit = Utils.findRequiredViewAsType(source, R.id.rl_exitadit, "field 'rlExitAdit'", RelativeLayout.class);
        target.ivExitAdit = Utils.findRequiredViewAsType(source, R.id.iv_exitadit, "field 'ivExitAdit'", ImageView.class);
        target.tvExitAdit = Utils.findRequiredViewAsType(source, R.id.tv_exitadit, "field 'tvExitAdit'", TextView.class);
        target.rlHoleclosingTitle = Utils.findRequiredViewAsType(source, R.id.rl_holeclosing_title, "field 'rlHoleclosingTitle'", RelativeLayout.class);
        target.rlHoleclosing = Utils.findRequiredViewAsType(source, R.id.rl_holeclosing, "field 'rlHoleclosing'", RelativeLayout.class);
        target.ivHoleclosing = Utils.findRequiredViewAsType(source, R.id.iv_holeclosing, "field 'ivHoleclosing'", ImageView.class);
        target.tvHoleclosing = Utils.findRequiredViewAsType(source, R.id.tv_holeclosing, "field 'tvHoleclosing'", TextView.class);
        target.rlRemainingaditTitle = Utils.findRequiredViewAsType(source, R.id.rl_remainingadit_title, "field 'rlRemainingaditTitle'", RelativeLayout.class);
        target.rlRemainingadit = Utils.findRequiredViewAsType(source, R.id.rl_remainingadit, "field 'rlRemainingadit'", RelativeLayout.class);
        target.ivRemainingadit = Utils.findRequiredViewAsType(source, R.id.iv_remainingadit, "field 'ivRemainingadit'", ImageView.class);
        target.tvRemainingadit = Utils.findRequiredViewAsType(source, R.id.tv_remainingadit, "field 'tvRemainingadit'", TextView.class);
        target.rlPump = Utils.findRequiredViewAsType(source, R.id.rl_pump, "field 'rlPump'", RelativeLayout.class);
        target.ivPump = Utils.findRequiredViewAsType(source, R.id.iv_pump, "field 'ivPump'", ImageView.class);
        target.tvPump = Utils.findRequiredViewAsType(source, R.id.tv_pump, "field 'tvPump'", TextView.class);
        // Second clickable view. Like the back view, it is both stored in a field and given a
        // listener that forwards to onViewClicked.
        View view3 = Utils.findRequiredView(source, R.id.rl_letrod_title, "field 'rlLetrodTitle' and method 'onViewClicked'");
        target.rlLetrodTitle = Utils.castView(view3, R.id.rl_letrod_title, "field 'rlLetrodTitle'", RelativeLayout.class);
        // Saved in the field view2, so unbind detaches this listener in its second step.
        this.view2 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLetrod = Utils.findRequiredViewAsType(source, R.id.tv_letrod, "field 'tvLetrod'", TextView.class);
        // Bound as the app's NumberAddSubtractLayout, so the layout element with this id must be
        // that custom class.
        target.addSubButton = Utils.findRequiredViewAsType(source, R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvnumber, "field 'tvNumber'", TextView.class);
        target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
        target.recyclerViewright = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerViewright'", RecyclerView.class);
        // The ids tvsava and random_sorting are bound as TextView fields only. Any clicks on them
        // have to be handled by the activity itself, not by this binding.
        target.tvsava = Utils.findRequiredViewAsType(source, R.id.tvsava, "field 'tvsava'", TextView.class);
        target.random_sorting = Utils.findRequiredViewAsType(source, R.id.random_sorting, "field 'random_sorting'", TextView.class);
        // Only a listener is bound for the rule view; the description names just the method,
        // because the activity has no field for it.
        View view2 = Utils.findRequiredView(source, R.id.rule, "method 'onViewClicked'");
        // Saved in the field view3, so unbind detaches it last.
        this.view3 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases the binding. The activity's view fields are set to null, then each listener added
     * by the constructor is removed and the stored view dropped, so neither the views nor the
     * activity are held through this object.
     */
    @Override
    public void unbind() {
        HistoryRussActivity target = this.target;
        // Fails fast on a second call. Without this check, the view fields below are already null,
        // and setOnClickListener would throw NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so that a repeated call fails at the check above, even if a
        // later step in this method throws.
        this.target = null;
        // After this, code in the activity that reads any of these fields sees null. Callbacks
        // that may run after unbind must check for null before using them.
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
        target.tvNumber = null;
        target.recyclerViewLeft = null;
        target.recyclerViewright = null;
        target.tvsava = null;
        target.random_sorting = null;

        // These are this object's fields, since no local named view exists here. Removing the
        // listener drops the anonymous object that captured the activity, so a view that outlives
        // the activity can no longer reach it or call into it.
        view.setOnClickListener(null);
        view = null;
        // Detaches the rl_letrod_title listener, stored in the field view2 by the constructor.
        view2.setOnClickListener(null);
        view2 = null;
        // Detaches the rule view's listener, stored in the field view3. Once this finishes, no
        // view holds a listener from this binding.
        view3.setOnClickListener(null);
        view3 = null;
    }
}
