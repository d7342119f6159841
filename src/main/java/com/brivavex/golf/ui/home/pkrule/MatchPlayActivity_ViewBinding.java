/*
 * Binds the views of a MatchPlayActivity layout into the activity's fields and sends clicks on
 * twelve views to the activity's one onViewClicked(View) handler. The constructor finds each view
 * by id under a root view and casts it to its declared type. Seven of the clickable rows each have
 * an ImageView and a TextView bound beside them, and four rows also have a separate title layout.
 * The binding keeps its own reference to each clickable view, so unbind(), which may run only
 * once, can clear the thirty-five activity fields and then detach every listener.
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

public class MatchPlayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, and that null is how a repeated unbind() call
   * is detected.
   */
  private MatchPlayActivity target;

  /**
   * This field and the eleven View fields after it keep one clickable view each, including the
   * rule view that has no activity field, so unbind() can detach listeners after the activity's
   * fields are cleared.
   */
  private View view2131296444;

  private View view2131297616;

  private View view2131297623;

  private View view2131297636;

  private View view2131297609;

  private View view2131297583;

  private View view2131297611;

  private View view2131297634;

  private View view2131297543;

  private View view2131297618;

  private View view2131297716;

  private View view2131297677;

  /**
   * Takes the window's decor view as the lookup root, so the activity must have set its content
   * view before this runs or the first required lookup throws.
   */
  public MatchPlayActivity_ViewBinding(MatchPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written and stop at the first missing or mistyped view with an
   * IllegalStateException, leaving earlier fields and listeners in place.
   */
  public MatchPlayActivity_ViewBinding(final MatchPlayActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the exception message raised when the view is absent,
    // naming the field and method it was needed for.
    view = Utils.findRequiredView(source, R.id.ballGame_Back, "field 'ballGameBack' and method 'onViewClicked'");
    target.ballGameBack = Utils.castView(view, R.id.ballGame_Back, "field 'ballGameBack'", RelativeLayout.class);
    view2131296444 = view;
    // DebouncingOnClickListener ignores a click arriving while an earlier click is still being
    // handled, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The RecyclerView and the other views found by findRequiredViewAsType get no listener, so
    // this binding keeps no separate reference to them; unbind() only nulls them on the activity.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting' and method 'onViewClicked'");
    target.rlInvalidholeSetting = Utils.castView(view, R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting'", RelativeLayout.class);
    view2131297616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The row's icon and text views are bound without listeners; only rlInvalidholeSetting itself
    // is wired to onViewClicked, and the next six setting rows repeat this pattern.
    target.ivInvalidholeSetting = Utils.findRequiredViewAsType(source, R.id.iv_invalidhole_setting, "field 'ivInvalidholeSetting'", ImageView.class);
    target.tvInvalidholeSetting = Utils.findRequiredViewAsType(source, R.id.tv_invalidhole_setting, "field 'tvInvalidholeSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_number_participate, "field 'rlNumberParticipate' and method 'onViewClicked'");
    target.rlNumberParticipate = Utils.castView(view, R.id.rl_number_participate, "field 'rlNumberParticipate'", RelativeLayout.class);
    view2131297623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivNumberParticipate = Utils.findRequiredViewAsType(source, R.id.iv_number_participate, "field 'ivNumberParticipate'", ImageView.class);
    target.tvNumberParticipate = Utils.findRequiredViewAsType(source, R.id.tv_number_participate, "field 'tvNumberParticipate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_reward, "field 'rlReward' and method 'onViewClicked'");
    target.rlReward = Utils.castView(view, R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
    view2131297636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivReward = Utils.findRequiredViewAsType(source, R.id.iv_reward, "field 'ivReward'", ImageView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    // The title layout above the rlGiveTake row is bound as a plain field with no listener, unlike
    // the row under it; the adit, hole-closing and remaining-adit sections follow the same
    // title-then-row order.
    target.rlGivetakeTitle = Utils.findRequiredViewAsType(source, R.id.rl_givetake_title, "field 'rlGivetakeTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_givetake, "field 'rlGiveTake' and method 'onViewClicked'");
    target.rlGiveTake = Utils.castView(view, R.id.rl_givetake, "field 'rlGiveTake'", RelativeLayout.class);
    view2131297609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivGiveTake = Utils.findRequiredViewAsType(source, R.id.iv_givetake, "field 'ivGiveTake'", ImageView.class);
    target.tvGiveTake = Utils.findRequiredViewAsType(source, R.id.tv_givetake, "field 'tvGiveTake'", TextView.class);
    target.rlAditTitle = Utils.findRequiredViewAsType(source, R.id.rl_adit_title, "field 'rlAditTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_adit, "field 'rlAdit' and method 'onViewClicked'");
    target.rlAdit = Utils.castView(view, R.id.rl_adit, "field 'rlAdit'", RelativeLayout.class);
    view2131297583 = view;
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
    view2131297611 = view;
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
    view2131297634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRemainingadit = Utils.findRequiredViewAsType(source, R.id.iv_remainingadit, "field 'ivRemainingadit'", ImageView.class);
    target.tvRemainingadit = Utils.findRequiredViewAsType(source, R.id.tv_remainingadit, "field 'tvRemainingadit'", TextView.class);
    // random_sorting is a TextView rather than a row layout, so castView checks it against
    // TextView and throws if the layout declares another type.
    view = Utils.findRequiredView(source, R.id.random_sorting, "field 'randomSorting' and method 'onViewClicked'");
    target.randomSorting = Utils.castView(view, R.id.random_sorting, "field 'randomSorting'", TextView.class);
    view2131297543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // addSubButton is cast to NumberAddSubtractLayout and, like the other non-clickable views, is
    // bound only as a field.
    target.addSubButton = Utils.findRequiredViewAsType(source, R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
    // Unlike the four other title layouts, rl_letrod_title takes clicks itself, while tvLetrod
    // under it is bound without a listener.
    view = Utils.findRequiredView(source, R.id.rl_letrod_title, "field 'rlLetrodTitle' and method 'onViewClicked'");
    target.rlLetrodTitle = Utils.castView(view, R.id.rl_letrod_title, "field 'rlLetrodTitle'", RelativeLayout.class);
    view2131297618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLetrod = Utils.findRequiredViewAsType(source, R.id.tv_letrod, "field 'tvLetrod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sava, "field 'tvSava' and method 'onViewClicked'");
    target.tvSava = Utils.castView(view, R.id.tv_sava, "field 'tvSava'", TextView.class);
    view2131297716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.smallimg = Utils.findRequiredViewAsType(source, R.id.smallimg, "field 'smallimg'", ImageView.class);
    target.smallRay = Utils.findRequiredViewAsType(source, R.id.smallRay, "field 'smallRay'", RelativeLayout.class);
    // The rule view is bound for its click only: the description names just the method and no
    // activity field receives it, so this binding's own field is the only reference unbind() has
    // to it.
    view = Utils.findRequiredView(source, R.id.rule, "method 'onViewClicked'");
    view2131297677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve listeners call the same onViewClicked, so the handler has to branch on the id
        // of v to know which row or button was tapped.
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Runs at most once; the local copy is checked and the member cleared before any field is reset,
   * so a second call throws IllegalStateException instead of repeating the work.
   */
  @Override
  public void unbind() {
    MatchPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets all thirty-five bound fields on the activity; any activity code that reads them after
    // this must cope with null.
    target.ballGameBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.rlInvalidholeSetting = null;
    target.ivInvalidholeSetting = null;
    target.tvInvalidholeSetting = null;
    target.rlNumberParticipate = null;
    target.ivNumberParticipate = null;
    target.tvNumberParticipate = null;
    target.rlReward = null;
    target.ivReward = null;
    target.tvReward = null;
    target.rlGivetakeTitle = null;
    target.rlGiveTake = null;
    target.ivGiveTake = null;
    target.tvGiveTake = null;
    target.rlAditTitle = null;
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
    target.randomSorting = null;
    target.addSubButton = null;
    target.rlLetrodTitle = null;
    target.tvLetrod = null;
    target.tvSava = null;
    target.smallimg = null;
    target.smallRay = null;

    // Removing each listener drops the anonymous objects that capture target, and nulling the
    // binding's view references releases the views; the rule view is released here too, though it
    // never had an activity field.
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131297616.setOnClickListener(null);
    view2131297616 = null;
    view2131297623.setOnClickListener(null);
    view2131297623 = null;
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
    view2131297609.setOnClickListener(null);
    view2131297609 = null;
    view2131297583.setOnClickListener(null);
    view2131297583 = null;
    view2131297611.setOnClickListener(null);
    view2131297611 = null;
    view2131297634.setOnClickListener(null);
    view2131297634 = null;
    view2131297543.setOnClickListener(null);
    view2131297543 = null;
    view2131297618.setOnClickListener(null);
    view2131297618 = null;
    view2131297716.setOnClickListener(null);
    view2131297716 = null;
    view2131297677.setOnClickListener(null);
    view2131297677 = null;
  }
}
