/*
 * Butter Knife binding for RangingScoringActivity. It has the same shape as
 * IntegralCardActivity_ViewBinding but binds six more views: the constructor resolves every field
 * from the source tree, and unbind nulls them all in one pass. It attaches no listeners, so unbind
 * has nothing to detach.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brivavex.golf.R;
import com.brivavex.golf.weight.NoSlidingViewPager;

public class RangingScoringActivity_ViewBinding implements Unbinder {
    private RangingScoringActivity target;

    public RangingScoringActivity_ViewBinding(RangingScoringActivity target) {
        // Searches the whole decor view when no root is given, so setContentView must have run
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public RangingScoringActivity_ViewBinding(RangingScoringActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoSlidingViewPager.class);
        target.titleBar = Utils.findRequiredViewAsType(source, 2131296444, "field 'titleBar'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        // Every lookup is required: a missing id or a wrong view type aborts the binding with an
        // exception that names the field.
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
        target.tv_refresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tv_refresh'", TextView.class);
        target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
        target.top_title = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'top_title'", RelativeLayout.class);
        // findRequiredView does no type check, so view_top_touch can be any View subclass.
        target.view_top_touch = Utils.findRequiredView(source, R.id.view_top_touch, "field 'view_top_touch'");
    }

    @Override
    public void unbind() {
        RangingScoringActivity target = this.target;
        // Clearing target first turns a repeated unbind into an IllegalStateException instead of a
        // second pass over null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.titleBar = null;
        target.tvTitle = null;
        target.tvMore = null;
        target.llEmpty = null;
        target.llData = null;
        target.tv_refresh = null;
        target.rl_content = null;
        target.top_title = null;
        target.view_top_touch = null;
    }
}
