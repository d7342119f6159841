/*
 * Connects MyCodeActivity's four view fields (title bar, QR image, avatar image and name text) to
 * views found by id in a source view. By default that source is the activity window's decor view.
 */
package com.brivavex.golf.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;

public class MyCodeActivity_ViewBinding implements Unbinder {
  private MyCodeActivity target;

  @UiThread
  public MyCodeActivity_ViewBinding(MyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCodeActivity_ViewBinding(MyCodeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // Each lookup throws if the id is absent or the view is of another type.
    target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCodeActivity target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iv_qrcode = null;
    target.iv_avatar = null;
    target.name = null;
  }
}
