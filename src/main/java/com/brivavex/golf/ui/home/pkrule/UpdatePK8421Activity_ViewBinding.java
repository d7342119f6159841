/*
 * Connects the views of an UpdatePK8421Activity window to that activity's fields, and sends clicks
 * on eleven views to its single onViewClicked(View) handler. The constructor finds each view by id
 * under a root view, casts it to the field's widget type and assigns it. For clickable views it
 * also attaches a debouncing listener and keeps the view in a field of this object. unbind() must
 * run at most once: it nulls the target's view fields, then removes each listener and forgets the
 * click views.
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

public class UpdatePK8421Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, and that null is what makes a second unbind()
   * call throw.
   */
  private UpdatePK8421Activity target;

  /**
   * Click views are kept here because unbind() needs them after the target's fields are nulled,
   * and because the rule view has no target field at all.
   */
  private View ballGameBackClickView;

  private View rlInvalidholeSettingClickView;

  private View rlNumberParticipateClickView;

  private View rlGiveTakeClickView;

  private View deductPoints8421ClickView;

  private View rodHole8421ClickView;

  private View buckleOne_plus_Four_8421ClickView;

  private View buckleOne_plus_Two_8421ClickView;

  private View randomSortingClickView;

  private View tvsavaClickView;

  private View ruleClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must be set first
   * or the lookups throw.
   */
  public UpdatePK8421Activity_ViewBinding(UpdatePK8421Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the quoted field or method when the
   * id is absent or the view has an unexpected class. A failed bind stops partway, leaving the
   * earlier target fields assigned.
   */
  public UpdatePK8421Activity_ViewBinding(final UpdatePK8421Activity target, View source) {
    this.target = target;

    // One local is reused for every clickable view: looked up untyped, cast into the target field,
    // then saved for unbind().
    View view;
    view = Utils.findRequiredView(source, R.id.ball_game_back, "field 'ballGameBack' and method 'onViewClicked'");
    target.ballGameBack = Utils.castView(view, R.id.ball_game_back, "field 'ballGameBack'", RelativeLayout.class);
    ballGameBackClickView = view;
    // The debouncing listener ignores a click that comes before the previous click's posted
    // re-enable has run, across all such listeners. All eleven listeners call the same
    // onViewClicked, which must branch on the view passed in.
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
    // The give-and-take title row is bound without a listener, so only rlGiveTake below is wired
    // for clicks in that section.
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
    // Unlike the rows above, this row has only an icon bound with it and no text view.
    view = Utils.findRequiredView(source, R.id.deduct_points_8421, "field 'deductPoints8421' and method 'onViewClicked'");
    target.deductPoints8421 = Utils.castView(view, R.id.deduct_points_8421, "field 'deductPoints8421'", RelativeLayout.class);
    deductPoints8421ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDeductPoints8421 = Utils.findRequiredViewAsType(source, R.id.iv_deduct_points_8421, "field 'ivDeductPoints8421'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rod_hole_8421, "field 'rodHole8421' and method 'onViewClicked'");
    target.rodHole8421 = Utils.castView(view, R.id.rod_hole_8421, "field 'rodHole8421'", RelativeLayout.class);
    rodHole8421ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRodHole8421 = Utils.findRequiredViewAsType(source, R.id.iv_rod_hole_8421, "field 'ivRodHole8421'", ImageView.class);
    target.tvRodHole8421 = Utils.findRequiredViewAsType(source, R.id.tv_rod_hole_8421, "field 'tvRodHole8421'", TextView.class);
    // The two buckle rows each have only an icon bound with them. Their field names keep the mixed
    // underscores and case of the ids, and renaming them means changing these quoted descriptions
    // and the activity's fields together.
    view = Utils.findRequiredView(source, R.id.buckle_one_plus_four_8421, "field 'buckleOne_plus_Four_8421' and method 'onViewClicked'");
    target.buckleOne_plus_Four_8421 = Utils.castView(view, R.id.buckle_one_plus_four_8421, "field 'buckleOne_plus_Four_8421'", RelativeLayout.class);
    buckleOne_plus_Four_8421ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivbuckleOne_plus_Four_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_four_8421, "field 'ivbuckleOne_plus_Four_8421'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buckle_one_plus_two_8421, "field 'buckleOne_plus_Two_8421' and method 'onViewClicked'");
    target.buckleOne_plus_Two_8421 = Utils.castView(view, R.id.buckle_one_plus_two_8421, "field 'buckleOne_plus_Two_8421'", RelativeLayout.class);
    buckleOne_plus_Two_8421ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivbuckleOne_plus_Two_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_two_8421, "field 'ivbuckleOne_plus_Two_8421'", ImageView.class);
    // randomSorting is a TextView that acts as a click source, not a layout row.
    view = Utils.findRequiredView(source, R.id.random_sorting, "field 'randomSorting' and method 'onViewClicked'");
    target.randomSorting = Utils.castView(view, R.id.random_sorting, "field 'randomSorting'", TextView.class);
    randomSortingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // addSubButton has to be the project's NumberAddSubtractLayout, or the cast throws.
    target.addSubButton = Utils.findRequiredViewAsType(source, R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
    // The target field is spelled tvsava here even though the id is tv_sava, so renaming it means
    // changing this binding and the activity together.
    view = Utils.findRequiredView(source, R.id.tv_sava, "field 'tvsava' and method 'onViewClicked'");
    target.tvsava = Utils.castView(view, R.id.tv_sava, "field 'tvsava'", TextView.class);
    tvsavaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smallRay = Utils.findRequiredViewAsType(source, R.id.smallRay, "field 'smallRay'", RelativeLayout.class);
    target.smallimg = Utils.findRequiredViewAsType(source, R.id.smallimg, "field 'smallimg'", ImageView.class);
    // No target field receives this view, so ruleClickView is its only holder and the description
    // names only the method.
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
    // The target is read into a local and the field is nulled first, so a repeated call fails at
    // the check without touching any view.
    UpdatePK8421Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code in the activity that reads these fields after unbind() gets null.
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
    target.tvsava = null;
    target.smallRay = null;
    target.smallimg = null;

    // The anonymous listeners capture the activity, so clearing them stops the views from keeping
    // it alive. The constructor sets each of these fields before it returns an instance, so none
    // is null on the first call.
    ballGameBackClickView.setOnClickListener(null);
    ballGameBackClickView = null;
    rlInvalidholeSettingClickView.setOnClickListener(null);
    rlInvalidholeSettingClickView = null;
    rlNumberParticipateClickView.setOnClickListener(null);
    rlNumberParticipateClickView = null;
    rlGiveTakeClickView.setOnClickListener(null);
    rlGiveTakeClickView = null;
    deductPoints8421ClickView.setOnClickListener(null);
    deductPoints8421ClickView = null;
    rodHole8421ClickView.setOnClickListener(null);
    rodHole8421ClickView = null;
    buckleOne_plus_Four_8421ClickView.setOnClickListener(null);
    buckleOne_plus_Four_8421ClickView = null;
    buckleOne_plus_Two_8421ClickView.setOnClickListener(null);
    buckleOne_plus_Two_8421ClickView = null;
    randomSortingClickView.setOnClickListener(null);
    randomSortingClickView = null;
    tvsavaClickView.setOnClickListener(null);
    tvsavaClickView = null;
    ruleClickView.setOnClickListener(null);
    ruleClickView = null;
  }
}
