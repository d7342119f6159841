/*
 * Binds LoginActivity's views by id. It stores eight views in the activity's fields and forwards
 * clicks from four views to the activity's onViewClicked. Three of the clickable views are also
 * activity fields; the fourth is reached only through its literal id. unbind clears the fields,
 * removes the four listeners, and throws if run twice.
 */
package com.brivavex.golf.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivavex.golf.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewLogin;

  private View viewWeiXin;

  private View viewSendCode;

  private View view2131297619;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView is followed by castView, so the same view is both a click source and the
    // typed field login; a view of another class fails the cast.
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    viewLogin = view;
    // Debounced, so taps that follow too closely on any debounced view are dropped until the
    // current one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", CheckBox.class);
    target.phoneLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_login, "field 'phoneLogin'", EditText.class);
    target.codeLogin = Utils.findRequiredViewAsType(source, R.id.et_code_login, "field 'codeLogin'", EditText.class);
    target.rl_login_ing = Utils.findRequiredViewAsType(source, R.id.rl_login_ing, "field 'rl_login_ing'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mBtnWeiXin, "field 'mBtnWeiXin' and method 'onViewClicked'");
    target.mBtnWeiXin = Utils.castView(view, R.id.mBtnWeiXin, "field 'mBtnWeiXin'", ImageView.class);
    viewWeiXin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.policy = Utils.findRequiredViewAsType(source, R.id.policy, "field 'policy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.send_code, "field 'sendCode'", TextView.class);
    viewSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound by the literal id 2131297619 rather than an R.id constant, and not stored in the
    // activity.
    view = Utils.findRequiredView(source, 2131297619, "method 'onViewClicked'");
    view2131297619 = view;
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
    LoginActivity target = this.target;
    // target doubles as the bound flag: it is cleared before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login = null;
    target.radio = null;
    target.phoneLogin = null;
    target.codeLogin = null;
    target.rl_login_ing = null;
    target.mBtnWeiXin = null;
    target.policy = null;
    target.sendCode = null;

    // Removing the listeners keeps a late tap from calling into the finished activity.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewWeiXin.setOnClickListener(null);
    viewWeiXin = null;
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    view2131297619.setOnClickListener(null);
    view2131297619 = null;
  }
}
