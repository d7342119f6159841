/*
 * Butter Knife binding for SelectFriendsActivity: it looks up the activity's recycler view,
 * confirm text, title bar and refresh layout by id and stores them in its fields. unbind nulls
 * those fields and forgets the target, so a second unbind throws IllegalStateException.
 */
package com.brivavex.golf.ui.home.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectFriendsActivity_ViewBinding implements Unbinder {
    private SelectFriendsActivity target;

    @UiThread
    public SelectFriendsActivity_ViewBinding(SelectFriendsActivity target) {
        // With no root view given, lookups start from the window's decor view, so setContentView
        // must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectFriendsActivity_ViewBinding(SelectFriendsActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has a different type; the
        // quoted field name appears in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.affirmTv = Utils.findRequiredViewAsType(source, R.id.affirm_tv, "field 'affirmTv'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectFriendsActivity target = this.target;
        // target doubles as the "still bound" flag; clearing it first makes a repeat unbind fail
        // rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.affirmTv = null;
        target.titleBar = null;
        target.refreshLayout = null;
    }
}
