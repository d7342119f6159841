/*
 * Finds the views of the activity's layout by resource id, casts each to its widget type and
 * stores it in the matching field of BatEvaluateActivity. It also gives 22 clickable views a
 * debouncing click listener that forwards every tap to the activity's single onViewClicked
 * handler. Those 22 views are also kept in this object's own View fields so that unbind can later
 * remove their listeners. A constructor must run before the activity reads any bound field. unbind
 * may run only once: it clears the activity's fields, removes the listeners and throws if it is
 * called again.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivavex.golf.R;

public class BatEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views, set by the constructor and set to null by unbind; a
   * null value is how unbind detects that the bindings were already cleared.
   */
  private BatEvaluateActivity target;

  /**
   * This and the other View fields down to batEvaluateTitleView hold exactly the views that got a
   * click listener. unbind uses them to call setOnClickListener(null), because the activity's own
   * fields are cleared first and one of these views has no field on the activity at all.
   */
  private View savaView;

  private View llQrwwView;

  private View llQgywView;

  private View llEvaluateView;

  private View llYxView;

  private View llLhView;

  private View llYbView;

  private View llPxView;

  private View llYxSingleView;

  private View llLhSingleView;

  private View llYbSingleView;

  private View llPxSingleView;

  private View llRewardView;

  private View tvLinePayView;

  private View tvCashPayView;

  private View price400View;

  private View price300View;

  private View price200View;

  private View price100View;

  private View aliPayView;

  private View whchatPayView;

  private View batEvaluateTitleView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up in the whole window.
   * Calling this before the activity's content view is set makes the required-view lookups fail.
   */
  public BatEvaluateActivity_ViewBinding(BatEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, so ids are searched only inside source. The layout must
   * contain every id used below, because each lookup here is a required one.
   */
  public BatEvaluateActivity_ViewBinding(BatEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message that ButterKnife raises when the id
    // is missing from source. It names both the field and the click method that depend on this
    // view.
    view = Utils.findRequiredView(source, R.id.sava, "field 'sava' and method 'onViewClicked'");
    // castView checks the found view against the expected class. If the layout declares something
    // other than a TextView for this id, binding fails here instead of at a later cast in the
    // activity.
    target.sava = Utils.castView(view, R.id.sava, "field 'sava'", TextView.class);
    // Kept only so that unbind can remove the listener attached next.
    savaView = view;
    // The anonymous listener captures the constructor parameter target, not the field. Setting
    // this.target to null in unbind does not detach it, which is why unbind also clears each
    // listener explicitly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler serves all 22 clickable views, so it receives the tapped view p0 and must
        // tell the sources apart from it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qrww, "field 'll_qrww' and method 'onViewClicked'");
    target.ll_qrww = Utils.castView(view, R.id.ll_qrww, "field 'll_qrww'", LinearLayout.class);
    llQrwwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. It is used for views that
    // get no listener, so no View field of this class is needed for them.
    target.ivQrww = Utils.findRequiredViewAsType(source, R.id.iv_qrww, "field 'ivQrww'", ImageView.class);
    target.edRemarks = Utils.findRequiredViewAsType(source, R.id.ed_remarks, "field 'edRemarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_qgyw, "field 'll_qgyw' and method 'onViewClicked'");
    target.ll_qgyw = Utils.castView(view, R.id.ll_qgyw, "field 'll_qgyw'", LinearLayout.class);
    llQgywView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivQgyw = Utils.findRequiredViewAsType(source, R.id.iv_qgyw, "field 'ivQgyw'", ImageView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    // The evaluate row is clickable, while tvEvaluate bound just above is display-only and gets no
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate' and method 'onViewClicked'");
    target.llEvaluate = Utils.castView(view, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    llEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yx, "field 'llYx' and method 'onViewClicked'");
    target.llYx = Utils.castView(view, R.id.ll_yx, "field 'llYx'", LinearLayout.class);
    llYxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYx = Utils.findRequiredViewAsType(source, R.id.iv_yx, "field 'ivYx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_lh, "field 'llLh' and method 'onViewClicked'");
    target.llLh = Utils.castView(view, R.id.ll_lh, "field 'llLh'", LinearLayout.class);
    llLhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLh = Utils.findRequiredViewAsType(source, R.id.iv_lh, "field 'ivLh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_yb, "field 'llYb' and method 'onViewClicked'");
    target.llYb = Utils.castView(view, R.id.ll_yb, "field 'llYb'", LinearLayout.class);
    llYbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYb = Utils.findRequiredViewAsType(source, R.id.iv_yb, "field 'ivYb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_px, "field 'llPx' and method 'onViewClicked'");
    target.llPx = Utils.castView(view, R.id.ll_px, "field 'llPx'", LinearLayout.class);
    llPxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPx = Utils.findRequiredViewAsType(source, R.id.iv_px, "field 'ivPx'", ImageView.class);
    // The four "single" rows are bound the same way as the four rows above them. Each row has its
    // own field and matching ImageView, but all of them report to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_yx_single, "field 'llYxSingle' and method 'onViewClicked'");
    target.llYxSingle = Utils.castView(view, R.id.ll_yx_single, "field 'llYxSingle'", LinearLayout.class);
    llYxSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYxSingle = Utils.findRequiredViewAsType(source, R.id.iv_yx_single, "field 'ivYxSingle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_lh_single, "field 'llLhSingle' and method 'onViewClicked'");
    target.llLhSingle = Utils.castView(view, R.id.ll_lh_single, "field 'llLhSingle'", LinearLayout.class);
    llLhSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLhSingle = Utils.findRequiredViewAsType(source, R.id.iv_lh_single, "field 'ivLhSingle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_yb_single, "field 'llYbSingle' and method 'onViewClicked'");
    target.llYbSingle = Utils.castView(view, R.id.ll_yb_single, "field 'llYbSingle'", LinearLayout.class);
    llYbSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYbSingle = Utils.findRequiredViewAsType(source, R.id.iv_yb_single, "field 'ivYbSingle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_px_single, "field 'llPxSingle' and method 'onViewClicked'");
    target.llPxSingle = Utils.castView(view, R.id.ll_px_single, "field 'llPxSingle'", LinearLayout.class);
    llPxSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPxSingle = Utils.findRequiredViewAsType(source, R.id.iv_px_single, "field 'ivPxSingle'", ImageView.class);
    // Both RecyclerViews are only located and typed here. This class sets no adapter or layout
    // manager on them.
    target.rvBat = Utils.findRequiredViewAsType(source, R.id.rv_bat, "field 'rvBat'", RecyclerView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.batName = Utils.findRequiredViewAsType(source, R.id.bat_name, "field 'batName'", TextView.class);
    target.ballName = Utils.findRequiredViewAsType(source, R.id.ball_name, "field 'ballName'", TextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.batId = Utils.findRequiredViewAsType(source, R.id.bat_id, "field 'batId'", TextView.class);
    // The two remark fields use separate ids, so each one is found and typed on its own even
    // though they share the EditText type.
    target.edBatRemarks = Utils.findRequiredViewAsType(source, R.id.ed_bat_remarks, "field 'edBatRemarks'", EditText.class);
    target.edBatRemarksSingle = Utils.findRequiredViewAsType(source, R.id.ed_bat_remarks_single, "field 'edBatRemarksSingle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_reward, "field 'llReward' and method 'onViewClicked'");
    target.llReward = Utils.castView(view, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
    llRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.rvBatPay = Utils.findRequiredViewAsType(source, R.id.rv_bat_pay, "field 'rvBatPay'", RecyclerView.class);
    // The two payment-mode labels are clickable TextViews. Their selection state is not tracked
    // here, only forwarded as clicks.
    view = Utils.findRequiredView(source, R.id.tv_line_pay, "field 'tvLinePay' and method 'onViewClicked'");
    target.tvLinePay = Utils.castView(view, R.id.tv_line_pay, "field 'tvLinePay'", TextView.class);
    tvLinePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_pay, "field 'tvCashPay' and method 'onViewClicked'");
    target.tvCashPay = Utils.castView(view, R.id.tv_cash_pay, "field 'tvCashPay'", TextView.class);
    tvCashPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    // Each of the four price views has its own listener instance, but all four call the same
    // handler. The handler must tell which amount was tapped from the view it receives.
    view = Utils.findRequiredView(source, R.id.price_400, "field 'price400' and method 'onViewClicked'");
    target.price400 = Utils.castView(view, R.id.price_400, "field 'price400'", TextView.class);
    price400View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_300, "field 'price300' and method 'onViewClicked'");
    target.price300 = Utils.castView(view, R.id.price_300, "field 'price300'", TextView.class);
    price300View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_200, "field 'price200' and method 'onViewClicked'");
    target.price200 = Utils.castView(view, R.id.price_200, "field 'price200'", TextView.class);
    price200View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_100, "field 'price100' and method 'onViewClicked'");
    target.price100 = Utils.castView(view, R.id.price_100, "field 'price100'", TextView.class);
    price100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price entry field gets no listener here. Any reading of its text happens outside this
    // binding.
    target.edBatPrice = Utils.findRequiredViewAsType(source, R.id.ed_bat_price, "field 'edBatPrice'", EditText.class);
    // The two payment options are bound as RelativeLayout, so the layout must declare them as
    // RelativeLayout or a subclass for the cast to pass.
    view = Utils.findRequiredView(source, R.id.ali_pay, "field 'aliPay' and method 'onViewClicked'");
    target.aliPay = Utils.castView(view, R.id.ali_pay, "field 'aliPay'", RelativeLayout.class);
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.whchat_pay, "field 'whchatPay' and method 'onViewClicked'");
    target.whchatPay = Utils.castView(view, R.id.whchat_pay, "field 'whchatPay'", RelativeLayout.class);
    whchatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
    target.ivWhchatPay = Utils.findRequiredViewAsType(source, R.id.iv_whchat_pay, "field 'ivWhchatPay'", ImageView.class);
    target.tv_woodenpole = Utils.findRequiredViewAsType(source, R.id.tv_woodenpole, "field 'tv_woodenpole'", TextView.class);
    target.tvIronpole = Utils.findRequiredViewAsType(source, R.id.tv_ironpole, "field 'tvIronpole'", TextView.class);
    target.pushrod = Utils.findRequiredViewAsType(source, R.id.pushrod, "field 'pushrod'", TextView.class);
    // The RadioGroup is bound without any checked-change listener; this class attaches only click
    // listeners.
    target.rgOther = Utils.findRequiredViewAsType(source, R.id.rg_other, "field 'rgOther'", RadioGroup.class);
    target.umbrella = Utils.findRequiredViewAsType(source, R.id.umbrella, "field 'umbrella'", TextView.class);
    target.ballCatcher = Utils.findRequiredViewAsType(source, R.id.ball_catcher, "field 'ballCatcher'", TextView.class);
    target.ball = Utils.findRequiredViewAsType(source, R.id.ball, "field 'ball'", TextView.class);
    target.aliballRay1 = Utils.findRequiredViewAsType(source, R.id.aliball_ray1, "field 'aliballRay1'", RelativeLayout.class);
    target.rodLay = Utils.findRequiredViewAsType(source, R.id.rod_lay, "field 'rodLay'", RelativeLayout.class);
    target.lockLay = Utils.findRequiredViewAsType(source, R.id.lock_lay, "field 'lockLay'", RelativeLayout.class);
    target.tuiRay = Utils.findRequiredViewAsType(source, R.id.tui_ray, "field 'tuiRay'", RelativeLayout.class);
    target.aliballTv = Utils.findRequiredViewAsType(source, R.id.aliball_tv, "field 'aliballTv'", TextView.class);
    // These two containers are stored under field names that differ from their ids (mLlCommend for
    // ll_commend). The description strings carry the field names so a missing id can still be
    // traced to its field.
    target.mLlCommend = Utils.findRequiredViewAsType(source, R.id.ll_commend, "field 'mLlCommend'", LinearLayout.class);
    target.mLlSingleCommend = Utils.findRequiredViewAsType(source, R.id.ll_single_commend, "field 'mLlSingleCommend'", LinearLayout.class);
    target.ballgameBack = Utils.findRequiredViewAsType(source, R.id.ballgame_back, "field 'ballgameBack'", RelativeLayout.class);
    // This view gets a click listener but no field on the activity, which is why the description
    // mentions only the method. The View field below is the only reference through which unbind
    // can reach it.
    view = Utils.findRequiredView(source, R.id.bat_evaluate_title, "method 'onViewClicked'");
    batEvaluateTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Teardown runs in a fixed order: claim and clear the target, set the activity's view fields to
   * null, then remove each stored listener and drop this object's view references.
   */
  @Override
  public void unbind() {
    // Reads the field into a local before clearing it, so the rest of the method still has the
    // activity after this.target becomes null.
    BatEvaluateActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException. Callers must make
    // sure unbind runs at most once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each activity field to null drops the activity's references to the views. Code in
    // the activity that runs after unbind will find these fields null.
    target.sava = null;
    target.ll_qrww = null;
    target.ivQrww = null;
    target.edRemarks = null;
    target.ll_qgyw = null;
    target.ivQgyw = null;
    target.tvEvaluate = null;
    target.llEvaluate = null;
    target.llYx = null;
    target.ivYx = null;
    target.llLh = null;
    target.ivLh = null;
    target.llYb = null;
    target.ivYb = null;
    target.llPx = null;
    target.ivPx = null;
    target.llYxSingle = null;
    target.ivYxSingle = null;
    target.llLhSingle = null;
    target.ivLhSingle = null;
    target.llYbSingle = null;
    target.ivYbSingle = null;
    target.llPxSingle = null;
    target.ivPxSingle = null;
    target.rvBat = null;
    target.ivHead = null;
    target.batName = null;
    target.ballName = null;
    target.llUser = null;
    target.batId = null;
    target.edBatRemarks = null;
    target.edBatRemarksSingle = null;
    target.llReward = null;
    target.tvReward = null;
    target.rvBatPay = null;
    target.tvLinePay = null;
    target.tvCashPay = null;
    target.llPay = null;
    target.price400 = null;
    target.price300 = null;
    target.price200 = null;
    target.price100 = null;
    target.edBatPrice = null;
    target.aliPay = null;
    target.whchatPay = null;
    target.ivAliPay = null;
    target.ivWhchatPay = null;
    target.tv_woodenpole = null;
    target.tvIronpole = null;
    target.pushrod = null;
    // The RadioGroup field is cleared like the others, although no listener of its own has to be
    // removed.
    target.rgOther = null;
    target.umbrella = null;
    target.ballCatcher = null;
    target.ball = null;
    target.aliballRay1 = null;
    target.rodLay = null;
    target.lockLay = null;
    target.tuiRay = null;
    target.aliballTv = null;
    target.mLlCommend = null;
    target.mLlSingleCommend = null;
    target.ballgameBack = null;

    // Removing the listener drops the anonymous listener and the activity it captured from the
    // view. The stored view reference is then released too.
    savaView.setOnClickListener(null);
    savaView = null;
    llQrwwView.setOnClickListener(null);
    llQrwwView = null;
    llQgywView.setOnClickListener(null);
    llQgywView = null;
    llEvaluateView.setOnClickListener(null);
    llEvaluateView = null;
    llYxView.setOnClickListener(null);
    llYxView = null;
    llLhView.setOnClickListener(null);
    llLhView = null;
    llYbView.setOnClickListener(null);
    llYbView = null;
    llPxView.setOnClickListener(null);
    llPxView = null;
    llYxSingleView.setOnClickListener(null);
    llYxSingleView = null;
    llLhSingleView.setOnClickListener(null);
    llLhSingleView = null;
    llYbSingleView.setOnClickListener(null);
    llYbSingleView = null;
    llPxSingleView.setOnClickListener(null);
    llPxSingleView = null;
    llRewardView.setOnClickListener(null);
    llRewardView = null;
    tvLinePayView.setOnClickListener(null);
    tvLinePayView = null;
    tvCashPayView.setOnClickListener(null);
    tvCashPayView = null;
    price400View.setOnClickListener(null);
    price400View = null;
    price300View.setOnClickListener(null);
    price300View = null;
    price200View.setOnClickListener(null);
    price200View = null;
    price100View.setOnClickListener(null);
    price100View = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    whchatPayView.setOnClickListener(null);
    whchatPayView = null;
    // The title view is cleared last. It has no activity field, so this is the only teardown step
    // that touches it.
    batEvaluateTitleView.setOnClickListener(null);
    batEvaluateTitleView = null;
  }
}
