/*
 * ButterKnife binder that wires the views of a digital scoring fragment layout into fields of
 * DigitalScoringFragment and later releases them. The constructor looks up each view by resource
 * id in the supplied root view and assigns it, with its type checked, to the fragment's
 * package-visible fields. unbind clears those same fields. The binder keeps the fragment in its
 * own target field, so unbind can run only once.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivavex.golf.R;
import com.brivavex.golf.weight.ScoringScreenshotPortraitView;
import com.brivavex.golf.weight.ScoringScreenshotView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Ties one fragment instance to one inflated view tree; because unbind clears the target and a
 * second call throws, a new binder is needed for each new view.
 */
public class DigitalScoringFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null means the bindings have already been cleared.
   */
  private DigitalScoringFragment target;

  /**
   * source must be the fragment's inflated root. Every lookup is required, so a missing id or a
   * view of another class makes ButterKnife throw with the quoted field description in its
   * message. Fields assigned before that lookup keep their values.
   */
  public DigitalScoringFragment_ViewBinding(DigitalScoringFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvDigitalScoringCenter = Utils.findRequiredViewAsType(source, R.id.rv_digital_scoring_center, "field 'rvDigitalScoringCenter'", RecyclerView.class);
    target.rvDigitalScoringBottom = Utils.findRequiredViewAsType(source, R.id.rv_digital_scoring_bottom, "field 'rvDigitalScoringBottom'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.llTopContent = Utils.findRequiredViewAsType(source, R.id.ll_top_content, "field 'llTopContent'", LinearLayout.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    target.tvBallGameName = Utils.findRequiredViewAsType(source, R.id.tv_ball_game_name, "field 'tvBallGameName'", TextView.class);
    target.tvTeeTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_tee_time_value, "field 'tvTeeTimeValue'", TextView.class);
    target.tvBallBhildrenValue = Utils.findRequiredViewAsType(source, R.id.tv_ball_children_value, "field 'tvBallBhildrenValue'", TextView.class);
    target.tvBallChildrenNum = Utils.findRequiredViewAsType(source, R.id.tv_ball_children_num, "field 'tvBallChildrenNum'", TextView.class);
    target.tvBallCarValue = Utils.findRequiredViewAsType(source, R.id.tv_ball_car_value, "field 'tvBallCarValue'", TextView.class);
    target.tvToolkitValue = Utils.findRequiredViewAsType(source, R.id.tv_toolkit_value, "field 'tvToolkitValue'", TextView.class);
    // These four ids are bound as FrameLayout containers, not TextViews, so code using the fields
    // must not cast them to TextView.
    target.shear_Tv = Utils.findRequiredViewAsType(source, R.id.shear_Tv, "field 'shear_Tv'", FrameLayout.class);
    target.tvHoleSorting = Utils.findRequiredViewAsType(source, R.id.tvHoleSorting, "field 'tvHoleSorting'", FrameLayout.class);
    target.tvLandscapeScreen = Utils.findRequiredViewAsType(source, R.id.tvLandscapeScreen, "field 'tvLandscapeScreen'", FrameLayout.class);
    target.tvPortraitScreen = Utils.findRequiredViewAsType(source, R.id.tvPortraitScreen, "field 'tvPortraitScreen'", FrameLayout.class);
    target.test_iv = Utils.findRequiredViewAsType(source, R.id.test_iv, "field 'test_iv'", ImageView.class);
    // The two screenshot views are custom classes, and the class passed here must match the
    // element class in the layout or the type check throws.
    target.scoringScreenshotView = Utils.findRequiredViewAsType(source, R.id.scoringScreenshotView, "field 'scoringScreenshotView'", ScoringScreenshotView.class);
    target.scoringScreenshotPortraitView = Utils.findRequiredViewAsType(source, R.id.scoringScreenshotPortraitView, "field 'scoringScreenshotPortraitView'", ScoringScreenshotPortraitView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the method null this.target first and still reach the fragment's
    // fields.
    DigitalScoringFragment target = this.target;
    // A second unbind call ends here with an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to the old view tree, so the fragment
    // must not touch these views again until a new binder is created.
    target.refreshLayout = null;
    target.rvDigitalScoringCenter = null;
    target.rvDigitalScoringBottom = null;
    target.llContent = null;
    target.llTopContent = null;
    target.rlView = null;
    target.tvBallGameName = null;
    target.tvTeeTimeValue = null;
    target.tvBallBhildrenValue = null;
    target.tvBallChildrenNum = null;
    target.tvBallCarValue = null;
    target.tvToolkitValue = null;
    target.shear_Tv = null;
    target.tvHoleSorting = null;
    target.tvLandscapeScreen = null;
    target.tvPortraitScreen = null;
    target.test_iv = null;
    target.scoringScreenshotView = null;
    target.scoringScreenshotPortraitView = null;
  }
}
