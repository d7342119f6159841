/*
 * Assigns the title bar, request list and refresh layout fields by id when the activity is bound,
 * and nulls them on unbind. A second unbind throws IllegalStateException.
 */
package com.brivavex.golf.ui.home.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FriendApplicationActivity_ViewBinding implements Unbinder {
  private FriendApplicationActivity target;

  public FriendApplicationActivity_ViewBinding(FriendApplicationActivity target) {
    // The one-argument form looks up all three ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FriendApplicationActivity_ViewBinding(FriendApplicationActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rvFriend = Utils.findRequiredViewAsType(source, R.id.rv_friend, "field 'rvFriend'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FriendApplicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvFriend = null;
    target.refreshLayout = null;
  }
}
