/*
 * Binds the views of a HitTigerActivity layout to the activity's fields and sends clicks on twelve
 * of them to the activity's single onViewClicked handler. The constructor looks up each id under a
 * root view, casts it to the field's declared type and stores it on the target. For each clickable
 * view it also keeps its own reference and installs a debouncing listener that passes the clicked
 * view on. unbind reverses all of this once: it nulls the target's fields, removes the listeners
 * through the kept references, and clears its own target so that a second call throws.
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

public class HitTigerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind recognises that
   * bindings were already cleared.
   */
  private HitTigerActivity target;

  /**
   * This field and the eleven below hold each view that received a click listener, so unbind can
   * still reach those views after the target's own fields are nulled; this one is the view found
   * under R.id.ball_game_back.
   */
  private View view7f0900bc;

  private View view7f090550;

  private View view7f090557;

  private View view7f09053b;

  private View view7f090566;

  private View view7f090564;

  private View view7f09052f;

  private View view7f09054b;

  private View view7f090552;

  private View view7f09058d;

  private View view7f0905b4;

  private View view7f090507;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window. The
   * activity's content must already be set, otherwise the required lookups find nothing and throw.
   */
  public HitTigerActivity_ViewBinding(HitTigerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent from source or the view has a different type.
   * The quoted description in each call names the field or method in that error. A failure stops
   * binding partway, and unbind cannot be called to undo it.
   */
  public HitTigerActivity_ViewBinding(final HitTigerActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click target are fetched as a plain View first, so the
    // same reference can be cast into the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ball_game_back, "field 'ballGameBack' and method 'onViewClicked'");
    target.ballGameBack = Utils.castView(view, R.id.ball_game_back, "field 'ballGameBack'", RelativeLayout.class);
    view7f0900bc = view;
    // The debouncing listener suppresses repeat clicks that arrive in quick succession before
    // passing a click on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this one handler, so onViewClicked must tell them apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step
    // and keeps no extra reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting' and method 'onViewClicked'");
    target.rlInvalidholeSetting = Utils.castView(view, R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting'", RelativeLayout.class);
    view7f090550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInvalidholeSetting = Utils.findRequiredViewAsType(source, R.id.tv_invalidhole_setting, "field 'tvInvalidholeSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_number_participate, "field 'rlNumberParticipate' and method 'onViewClicked'");
    target.rlNumberParticipate = Utils.castView(view, R.id.rl_number_participate, "field 'rlNumberParticipate'", RelativeLayout.class);
    view7f090557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivNumberParticipate = Utils.findRequiredViewAsType(source, R.id.iv_number_participate, "field 'ivNumberParticipate'", ImageView.class);
    target.tvNumberParticipate = Utils.findRequiredViewAsType(source, R.id.tv_number_participate, "field 'tvNumberParticipate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_classification, "field 'rlClassification' and method 'onViewClicked'");
    target.rlClassification = Utils.castView(view, R.id.rl_classification, "field 'rlClassification'", RelativeLayout.class);
    view7f09053b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivClassification = Utils.findRequiredViewAsType(source, R.id.iv_classification, "field 'ivClassification'", ImageView.class);
    target.tvClassification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClassification'", TextView.class);
    // Despite its name this field is bound as a LinearLayout. The element under
    // R.id.fixed_recyclerView must therefore be a LinearLayout or subclass, or the cast throws.
    target.fixedRecyclerView = Utils.findRequiredViewAsType(source, R.id.fixed_recyclerView, "field 'fixedRecyclerView'", LinearLayout.class);
    // Unlike rlRule below it, this row is only bound and gets no click listener.
    target.rlRuleTitle = Utils.findRequiredViewAsType(source, R.id.rl_rule_title, "field 'rlRuleTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_rule, "field 'rlRule' and method 'onViewClicked'");
    target.rlRule = Utils.castView(view, R.id.rl_rule, "field 'rlRule'", RelativeLayout.class);
    view7f090566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRule = Utils.findRequiredViewAsType(source, R.id.iv_rule, "field 'ivRule'", ImageView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_reward, "field 'rlReward' and method 'onViewClicked'");
    target.rlReward = Utils.castView(view, R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
    view7f090564 = view;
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
    view7f09052f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAdit = Utils.findRequiredViewAsType(source, R.id.iv_adit, "field 'ivAdit'", ImageView.class);
    target.tvAdit = Utils.findRequiredViewAsType(source, R.id.tv_adit, "field 'tvAdit'", TextView.class);
    // Unlike rlHoleclosing, this row is only bound and gets no click listener.
    target.rlHoleclosingTitle = Utils.findRequiredViewAsType(source, R.id.rl_holeclosing_title, "field 'rlHoleclosingTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_holeclosing, "field 'rlHoleclosing' and method 'onViewClicked'");
    target.rlHoleclosing = Utils.castView(view, R.id.rl_holeclosing, "field 'rlHoleclosing'", RelativeLayout.class);
    view7f09054b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivHoleclosing = Utils.findRequiredViewAsType(source, R.id.iv_holeclosing, "field 'ivHoleclosing'", ImageView.class);
    target.tvHoleclosing = Utils.findRequiredViewAsType(source, R.id.tv_holeclosing, "field 'tvHoleclosing'", TextView.class);
    // Unlike the other two title rows, rlLetrodTitle is clickable and is routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_letrod_title, "field 'rlLetrodTitle' and method 'onViewClicked'");
    target.rlLetrodTitle = Utils.castView(view, R.id.rl_letrod_title, "field 'rlLetrodTitle'", RelativeLayout.class);
    view7f090552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLetrod = Utils.findRequiredViewAsType(source, R.id.tv_letrod, "field 'tvLetrod'", TextView.class);
    // The field name differs from the id: the view under R.id.number_addsubtract_button_custom is
    // stored as addSubButton and must be a NumberAddSubtractLayout.
    target.addSubButton = Utils.findRequiredViewAsType(source, R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
    // This view is a LinearLayout that acts as a click target and is stored in the field rule.
    view = Utils.findRequiredView(source, R.id.rule, "field 'rule' and method 'onViewClicked'");
    target.rule = Utils.castView(view, R.id.rule, "field 'rule'", LinearLayout.class);
    view7f09058d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewright = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerViewright'", RecyclerView.class);
    // A TextView serves as a click target here; its clicks reach the same onViewClicked as the
    // rows above.
    view = Utils.findRequiredView(source, R.id.tv_sava, "field 'tvSava' and method 'onViewClicked'");
    target.tvSava = Utils.castView(view, R.id.tv_sava, "field 'tvSava'", TextView.class);
    view7f0905b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last clickable view; the remaining lookups are plain field bindings.
    view = Utils.findRequiredView(source, R.id.random_sorting, "field 'randomSorting' and method 'onViewClicked'");
    target.randomSorting = Utils.castView(view, R.id.random_sorting, "field 'randomSorting'", TextView.class);
    view7f090507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.smallRay = Utils.findRequiredViewAsType(source, R.id.smallRay, "field 'smallRay'", RelativeLayout.class);
    target.smallimg = Utils.findRequiredViewAsType(source, R.id.smallimg, "field 'smallimg'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so it can still be cleared below after this.target is
    // nulled.
    HitTigerActivity target = this.target;
    // Calling unbind twice, or after the bindings were cleared, lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other teardown, so even if a later step fails, a repeat call hits the
    // guard above.
    this.target = null;

    // From here on the activity's view fields are null. Code that runs after unbind and touches
    // them gets a NullPointerException.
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
    target.addSubButton = null;
    target.rule = null;
    target.recyclerViewLeft = null;
    target.recyclerViewright = null;
    target.tvSava = null;
    target.randomSorting = null;
    target.smallRay = null;
    target.smallimg = null;

    // Listeners are removed through the kept references because the target's fields were nulled
    // above. Removing each listener also drops the anonymous listener's hold on the activity.
    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
    view7f090550.setOnClickListener(null);
    view7f090550 = null;
    view7f090557.setOnClickListener(null);
    view7f090557 = null;
    view7f09053b.setOnClickListener(null);
    view7f09053b = null;
    view7f090566.setOnClickListener(null);
    view7f090566 = null;
    view7f090564.setOnClickListener(null);
    view7f090564 = null;
    view7f09052f.setOnClickListener(null);
    view7f09052f = null;
    view7f09054b.setOnClickListener(null);
    view7f09054b = null;
    view7f090552.setOnClickListener(null);
    view7f090552 = null;
    view7f09058d.setOnClickListener(null);
    view7f09058d = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
    // The order of these removals does not matter; each pair detaches one listener and forgets its
    // view.
    view7f090507.setOnClickListener(null);
    view7f090507 = null;
  }
}
