/*
 * Butter Knife binding for IntegralCardActivity: the constructor finds each required view in the
 * source tree and stores it in the matching activity field, and unbind clears those fields again.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brivavex.golf.R;
import com.brivavex.golf.weight.NoSlidingViewPager;

public class IntegralCardActivity_ViewBinding implements Unbinder {
    private IntegralCardActivity target;

    public IntegralCardActivity_ViewBinding(IntegralCardActivity target) {
        // With no explicit root, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public IntegralCardActivity_ViewBinding(IntegralCardActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoSlidingViewPager.class);
        target.titleBar = Utils.findRequiredViewAsType(source, 2131296444, "field 'titleBar'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    }

    @Override
    public void unbind() {
        IntegralCardActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.titleBar = null;
        target.tvTitle = null;
        target.tvMore = null;
    }
}
