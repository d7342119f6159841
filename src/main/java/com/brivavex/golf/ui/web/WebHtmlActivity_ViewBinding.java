/*
 * Binds the title bar and the WebView of WebHtmlActivity from a root view into the activity's
 * fields, and unbind sets both back to null. Both lookups are required, so a layout lacking either
 * id fails during construction. No click listeners are attached.
 */
package com.brivavex.golf.ui.web;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;

public class WebHtmlActivity_ViewBinding implements Unbinder {
  private WebHtmlActivity target;

  public WebHtmlActivity_ViewBinding(WebHtmlActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WebHtmlActivity_ViewBinding(WebHtmlActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebHtmlActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webView = null;
  }
}
