/*
 * Finds the settings screen's views in a root view, stores them in SetActivity's fields and routes
 * clicks on six of them to the activity's single onViewClicked method, which tells them apart by
 * the View it receives. The constructor does all the binding at once, and unbind reverses it by
 * clearing the activity's fields and detaching every listener it set. Each lookup is a required
 * one, so a layout missing any of these ids fails while the binding is built, not later at first
 * use. unbind may run only once per binding.
 */
package com.brivavex.golf.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private SetActivity target;

  /**
   * The six view fields keep each clickable view so that unbind can remove its listener.
   */
  private View view2131296810;

  private View view2131297468;

  private View view2131297293;

  private View view2131296953;

  private View view2131297274;

  /**
   * The agreement view has no field on the activity, so this is the only reference kept to it.
   */
  private View view2131296334;

  public SetActivity_ViewBinding(SetActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onViewClicked'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TextView.class);
    view2131296810 = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners and turns it
    // back on at the next main-thread message. A second tap on any bound view before then is
    // ignored, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.privacy_Policy, "field 'privacyPolicy' and method 'onViewClicked'");
    target.privacyPolicy = Utils.castView(view, R.id.privacy_Policy, "field 'privacyPolicy'", LinearLayout.class);
    view2131297468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.newVersion = Utils.findRequiredViewAsType(source, R.id.new_version, "field 'newVersion'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.update_version, "field 'updateVersion' and method 'onViewClicked'");
    target.updateVersion = Utils.castView(view, R.id.update_version, "field 'updateVersion'", LinearLayout.class);
    view2131297293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_account, "field 'closeAccount' and method 'onViewClicked'");
    target.closeAccount = Utils.castView(view, R.id.close_account, "field 'closeAccount'", LinearLayout.class);
    view2131296953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ver_lay, "field 'verLay' and method 'onViewClicked'");
    target.verLay = Utils.castView(view, R.id.ver_lay, "field 'verLay'", LinearLayout.class);
    view2131297274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The agreement row is bound for its click only, and no activity field receives it.
    view = Utils.findRequiredView(source, R.id.agreement, "method 'onViewClicked'");
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.logout = null;
    target.version = null;
    target.privacyPolicy = null;
    target.newVersion = null;
    target.updateVersion = null;
    target.closeAccount = null;
    target.verLay = null;

    // Each anonymous listener holds a reference to the activity, so removing them drops that link
    // from the views.
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131297468.setOnClickListener(null);
    view2131297468 = null;
    view2131297293.setOnClickListener(null);
    view2131297293 = null;
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
    view2131297274.setOnClickListener(null);
    view2131297274 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
  }
}
