/*
 * Binds a HistoryPK8421Activity to its layout. The constructor resolves each view id into the
 * activity's fields, including the 8421 deduction, rod-hole and buckle rows. It routes clicks on
 * the back row and the rule view to the activity's onViewClicked. unbind clears those fields and
 * detaches both listeners, and it works only once per instance. Binding must happen after
 * setContentView, because each lookup is mandatory and a missing or wrongly typed view throws.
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

public class HistoryPK8421Activity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind nulls it, and that is how a second unbind is detected.
   */
  private HistoryPK8421Activity target;

  /**
   * These hold the two clickable views so their listeners can be removed in unbind. The rule view
   * has no matching activity field.
   */
  private View ballGameBackView;
  private View ruleView;

  public HistoryPK8421Activity_ViewBinding(HistoryPK8421Activity target) {
    // Searches from the window's decor view, so the content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryPK8421Activity_ViewBinding(final HistoryPK8421Activity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because it is needed both for the click listener and, after
    // the cast, for the ballGameBack field.
    view = Utils.findRequiredView(source, R.id.ball_game_back, "field 'ballGameBack' and method 'onViewClicked'");
    target.ballGameBack = Utils.castView(view, R.id.ball_game_back, "field 'ballGameBack'", RelativeLayout.class);
    ballGameBackView = view;
    // Repeated quick taps are filtered by the debouncing listener before onViewClicked sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlInvalidholeSetting = Utils.findRequiredViewAsType(source, R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting'", RelativeLayout.class);
    target.ivInvalidholeSetting = Utils.findRequiredViewAsType(source, R.id.iv_invalidhole_setting, "field 'ivInvalidholeSetting'", ImageView.class);
    target.tvInvalidholeSetting = Utils.findRequiredViewAsType(source, R.id.tv_invalidhole_setting, "field 'tvInvalidholeSetting'", TextView.class);
    target.rlNumberParticipate = Utils.findRequiredViewAsType(source, R.id.rl_number_participate, "field 'rlNumberParticipate'", RelativeLayout.class);
    target.ivNumberParticipate = Utils.findRequiredViewAsType(source, R.id.iv_number_participate, "field 'ivNumberParticipate'", ImageView.class);
    target.tvNumberParticipate = Utils.findRequiredViewAsType(source, R.id.tv_number_participate, "field 'tvNumberParticipate'", TextView.class);
    target.rlGivetakeTitle = Utils.findRequiredViewAsType(source, R.id.rl_givetake_title, "field 'rlGivetakeTitle'", RelativeLayout.class);
    target.rlGiveTake = Utils.findRequiredViewAsType(source, R.id.rl_givetake, "field 'rlGiveTake'", RelativeLayout.class);
    target.ivGiveTake = Utils.findRequiredViewAsType(source, R.id.iv_givetake, "field 'ivGiveTake'", ImageView.class);
    target.tvGiveTake = Utils.findRequiredViewAsType(source, R.id.tv_givetake, "field 'tvGiveTake'", TextView.class);
    // The deduction row binds only a container and an icon, with no text view, while the rod-hole
    // row below also binds a text view. So the layout needs only those ids for this row.
    target.deductPoints8421 = Utils.findRequiredViewAsType(source, R.id.deduct_points_8421, "field 'deductPoints8421'", RelativeLayout.class);
    target.ivDeductPoints8421 = Utils.findRequiredViewAsType(source, R.id.iv_deduct_points_8421, "field 'ivDeductPoints8421'", ImageView.class);
    target.rodHole8421 = Utils.findRequiredViewAsType(source, R.id.rod_hole_8421, "field 'rodHole8421'", RelativeLayout.class);
    target.ivRodHole8421 = Utils.findRequiredViewAsType(source, R.id.iv_rod_hole_8421, "field 'ivRodHole8421'", ImageView.class);
    target.tvRodHole8421 = Utils.findRequiredViewAsType(source, R.id.tv_rod_hole_8421, "field 'tvRodHole8421'", TextView.class);
    target.buckleOne_plus_Four_8421 = Utils.findRequiredViewAsType(source, R.id.buckle_one_plus_four_8421, "field 'buckleOne_plus_Four_8421'", RelativeLayout.class);
    target.ivbuckleOne_plus_Four_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_four_8421, "field 'ivbuckleOne_plus_Four_8421'", ImageView.class);
    target.buckleOne_plus_Two_8421 = Utils.findRequiredViewAsType(source, R.id.buckle_one_plus_two_8421, "field 'buckleOne_plus_Two_8421'", RelativeLayout.class);
    target.ivbuckleOne_plus_Two_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_two_8421, "field 'ivbuckleOne_plus_Two_8421'", ImageView.class);
    target.randomSorting = Utils.findRequiredViewAsType(source, R.id.random_sorting, "field 'randomSorting'", TextView.class);
    target.addSubButton = Utils.findRequiredViewAsType(source, R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvnumber, "field 'tvNumber'", TextView.class);
    // The activity field is spelled tvsava while the resource id is tvSava. The id drives the
    // lookup, and the quoted name only appears in error messages.
    target.tvsava = Utils.findRequiredViewAsType(source, R.id.tvSava, "field 'tvsava'", TextView.class);
    // Bound for its click only, so the view is kept in ruleView and not in any activity field.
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
    HistoryPK8421Activity target = this.target;
    // A second call, or a call on a binding already cleared, ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the activity from holding the view tree after unbind, so later
    // access to these fields gives null.
    target.ballGameBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.rlInvalidholeSetting = null;
    target.ivInvalidholeSetting = null;
    target.tvInvalidholeSetting = null;
    target.rlNumberParticipate = null;
    target.ivNumberParticipate = null;
    target.tvNumberParticipate = null;
    target.rlGivetakeTitle = null;
    target.rlGiveTake = null;
    target.ivGiveTake = null;
    target.tvGiveTake = null;
    target.deductPoints8421 = null;
    target.ivDeductPoints8421 = null;
    target.rodHole8421 = null;
    target.ivRodHole8421 = null;
    target.tvRodHole8421 = null;
    target.buckleOne_plus_Four_8421 = null;
    target.ivbuckleOne_plus_Four_8421 = null;
    target.buckleOne_plus_Two_8421 = null;
    target.ivbuckleOne_plus_Two_8421 = null;
    target.randomSorting = null;
    target.addSubButton = null;
    target.tvNumber = null;
    target.tvsava = null;

    // Detaching the listeners breaks the link from each view back to target, which each anonymous
    // listener captures.
    ballGameBackView.setOnClickListener(null);
    ballGameBackView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
