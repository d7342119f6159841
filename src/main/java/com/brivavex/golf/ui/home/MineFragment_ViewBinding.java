/*
 * Binds MineFragment's views by resource id. The constructor finds six views and stores them in
 * the fragment's fields, then attaches a click listener to nine more views that forwards each
 * click to the fragment's onViewClicked. The clickable views are also kept in this object's fields
 * so that unbind can detach their listeners. unbind then clears both the fragment's fields and its
 * own, and it can run only once.
 */
package com.brivavex.golf.ui.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivavex.golf.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; its null value is what makes a second
   * unbind throw.
   */
  private MineFragment target;
  /**
   * This field and the eight view fields after it hold clickable views only so that unbind can
   * remove their listeners.
   */
  private View viewPersonalInformation;
  private View viewYouhuiquan;
  private View viewMyReserve;
  private View viewApplyTeam;
  /**
   * Holds the view bound through the literal id 2131297993 rather than an R.id constant.
   */
  private View view2131297993;
  private View viewQingdan;
  private View viewSet;
  private View viewQrcode;
  private View viewExceptionalRecord;

  /**
   * Must run on the UI thread; any id missing from source makes the findRequired lookups throw
   * instead of leaving a field null.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts to the given class, so a layout view of another type fails
    // here.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBallAge = Utils.findRequiredViewAsType(source, R.id.tv_ball_age, "field 'tvBallAge'", TextView.class);
    target.cb_screen_brightness = Utils.findRequiredViewAsType(source, R.id.cb_screen_brightness, "field 'cb_screen_brightness'", CheckBox.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    // For click-only views, the found view is kept locally and in a field of this object, but is
    // not written to the fragment.
    view = Utils.findRequiredView(source, R.id.ll_personal_information, "method 'onViewClicked'");
    viewPersonalInformation = view;
    // DebouncingOnClickListener drops further taps, on any debounced view, until the main thread
    // has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the tapped view, so onViewClicked must tell
        // them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_youhuiquan, "method 'onViewClicked'");
    viewYouhuiquan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_reserve, "method 'onViewClicked'");
    viewMyReserve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_apply_team, "method 'onViewClicked'");
    viewApplyTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297993, "method 'onViewClicked'");
    view2131297993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qingdan, "method 'onViewClicked'");
    viewQingdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set, "method 'onViewClicked'");
    viewSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qrcode, "method 'onViewClicked'");
    viewQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exceptional_record, "method 'onViewClicked'");
    viewExceptionalRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvBallAge = null;
    target.cb_screen_brightness = null;
    target.iv_bg = null;
    target.scroll_view = null;

    // Listeners are removed along with the references, so a tap after unbind cannot reach the
    // fragment through these views.
    viewPersonalInformation.setOnClickListener(null);
    viewPersonalInformation = null;
    viewYouhuiquan.setOnClickListener(null);
    viewYouhuiquan = null;
    viewMyReserve.setOnClickListener(null);
    viewMyReserve = null;
    viewApplyTeam.setOnClickListener(null);
    viewApplyTeam = null;
    view2131297993.setOnClickListener(null);
    view2131297993 = null;
    viewQingdan.setOnClickListener(null);
    viewQingdan = null;
    viewSet.setOnClickListener(null);
    viewSet = null;
    viewQrcode.setOnClickListener(null);
    viewQrcode = null;
    viewExceptionalRecord.setOnClickListener(null);
    viewExceptionalRecord = null;
  }
}
