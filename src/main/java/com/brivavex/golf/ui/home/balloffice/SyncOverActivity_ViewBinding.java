/*
 * Butter Knife binding for SyncOverActivity: it looks up the title bar and the sava text, both
 * required, and unbind clears them again.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;

public class SyncOverActivity_ViewBinding implements Unbinder {
    private SyncOverActivity target;

    public SyncOverActivity_ViewBinding(SyncOverActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public SyncOverActivity_ViewBinding(SyncOverActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    }

    @Override
    public void unbind() {
        SyncOverActivity target = this.target;
        // Unbinding twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.sava = null;
    }
}
