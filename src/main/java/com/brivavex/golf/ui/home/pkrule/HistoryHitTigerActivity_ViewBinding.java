/*
 * Binds a HistoryHitTigerActivity to its layout with ButterKnife, the same way as the landlords
 * binding. Each required id is looked up under the source view, cast to its widget type and stored
 * in the activity's field. The back view and the rule view get debounced click listeners that both
 * call onViewClicked. Here, rule is also stored as a LinearLayout field, and the screen binds
 * three RecyclerViews plus a LinearLayout named fixedRecyclerView. unbind clears every field and
 * detaches both listeners, and works only once.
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
 * One instance serves one activity; its lifetime runs from construction to unbind.
 */
public class HistoryHitTigerActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null is what makes a repeated unbind throw.
   */
  private HistoryHitTigerActivity target;

  /**
   * Kept so unbind can remove the back view's listener, which captures target.
   */
  private View view2131296444;

  private View view2131297677;

  /**
   * Uses the window's decor view as the search root, so the content view must be inflated first.
   */
  public HistoryHitTigerActivity_ViewBinding(HistoryHitTigerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing or wrongly typed view throws partway through, with the earlier activity fields
   * already assigned.
   */
  public HistoryHitTigerActivity_ViewBinding(final HistoryHitTigerActivity target,
      View source) {
    this.target = target;

    View view;
    // An untyped lookup, because this view gets both a field and a listener.
    view = Utils.findRequiredView(source, R.id.ball_game_back, "field 'ballGameBack' and method 'onViewClicked'");
    target.ballGameBack = Utils.castView(view, R.id.ball_game_back, "field 'ballGameBack'", RelativeLayout.class);
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Despite its name, this field is cast to LinearLayout, so the view at fixed_recyclerView must
    // be a LinearLayout or a subclass.
    target.fixedRecyclerView = Utils.findRequiredViewAsType(source, R.id.fixed_recyclerView, "field 'fixedRecyclerView'", LinearLayout.class);
    target.rlRuleTitle = Utils.findRequiredViewAsType(source, R.id.rl_rule_title, "field 'rlRuleTitle'", RelativeLayout.class);
    target.rlRule = Utils.findRequiredViewAsType(source, R.id.rl_rule, "field 'rlRule'", RelativeLayout.class);
    target.ivRule = Utils.findRequiredViewAsType(source, R.id.iv_rule, "field 'ivRule'", ImageView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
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
    target.rlLetrodTitle = Utils.findRequiredViewAsType(source, R.id.rl_letrod_title, "field 'rlLetrodTitle'", RelativeLayout.class);
    target.tvLetrod = Utils.findRequiredViewAsType(source, R.id.tv_letrod, "field 'tvLetrod'", TextView.class);
    target.tvSava = Utils.findRequiredViewAsType(source, R.id.tv_sava, "field 'tvSava'", TextView.class);
    // The custom NumberAddSubtractLayout cast fails if the layout uses any other class at this id.
    target.addSubButton = Utils.findRequiredViewAsType(source, R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvnumber, "field 'tvNumber'", TextView.class);
    // Here rule is both a field and a click target, hence the combined description and the
    // castView below.
    view = Utils.findRequiredView(source, R.id.rule, "field 'rule' and method 'onViewClicked'");
    // A rule view of any other type throws after all the lookups above have already filled their
    // fields.
    target.rule = Utils.castView(view, R.id.rule, "field 'rule'", LinearLayout.class);
    view2131297677 = view;
    // Shares onViewClicked with the back view; the passed view tells the two clicks apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The left and right lists are bound alongside recyclerView; this binding sets none of their
    // adapters or layout managers.
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewright = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerViewright'", RecyclerView.class);
    // Bound with no listener; any behavior for it comes from the activity.
    target.random_sorting = Utils.findRequiredViewAsType(source, R.id.random_sorting, "field 'random_sorting'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryHitTigerActivity target = this.target;
    // The first unbind nulled target, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each reset drops the activity's reference to one view so it can be collected after teardown.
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
    target.tvNumber = null;
    // rule is nulled with the other fields, but its listener is removed below through
    // view2131297677, which holds the same view.
    target.rule = null;
    target.recyclerViewLeft = null;
    target.recyclerViewright = null;
    target.random_sorting = null;

    // Removing both listeners releases the anonymous classes that capture target.
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131297677.setOnClickListener(null);
    view2131297677 = null;
  }
}
