/*
 * Assigns the activity's five bound view fields by resource id using Utils.findRequiredViewAsType,
 * which checks each view's presence and type, and clears them again on unbind.
 */
package com.brivavex.golf.ui.home.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;

public class AddFriendSearchActivity_ViewBinding implements Unbinder {
  private AddFriendSearchActivity target;

  public AddFriendSearchActivity_ViewBinding(AddFriendSearchActivity target) {
    // The one-argument form looks up every id under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddFriendSearchActivity_ViewBinding(AddFriendSearchActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.historyRecyclerView, "field 'historyRecyclerView'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
    target.searchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddFriendSearchActivity target = this.target;
    // unbind can succeed only once: a second call finds target already null and throws. Nulling
    // the fields drops the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.historyRecyclerView = null;
    target.titleBar = null;
    target.contentEt = null;
    target.searchImg = null;
  }
}
