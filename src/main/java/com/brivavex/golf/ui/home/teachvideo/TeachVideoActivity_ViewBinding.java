/*
 * Butter Knife binding for TeachVideoActivity: the constructor fills the tab strip, pager and
 * title bar fields from the view tree, throwing if a view is missing or of another type, and
 * unbind() releases them.
 */
package com.brivavex.golf.ui.home.teachvideo;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brivavex.golf.R;

public class TeachVideoActivity_ViewBinding implements Unbinder {
  private TeachVideoActivity target;

  public TeachVideoActivity_ViewBinding(TeachVideoActivity target) {
    // With no root given, views are searched from the window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TeachVideoActivity_ViewBinding(TeachVideoActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TeachVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.titleBar = null;
  }
}
