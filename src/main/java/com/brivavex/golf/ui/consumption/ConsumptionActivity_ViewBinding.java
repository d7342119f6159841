/*
 * Binds ConsumptionActivity's tab layout, pager and title bar to views in its window and clears
 * them on unbind. The one-argument constructor searches the whole window, and the two-argument one
 * searches under a given view. These fields must be bound before initView uses them.
 */
package com.brivavex.golf.ui.consumption;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brivavex.golf.R;

public class ConsumptionActivity_ViewBinding implements Unbinder {
  private ConsumptionActivity target;

  public ConsumptionActivity_ViewBinding(ConsumptionActivity activity) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // layout.
    this(activity, activity.getWindow().getDecorView());
  }

  public ConsumptionActivity_ViewBinding(ConsumptionActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, naming the field
    // in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ConsumptionActivity target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.titleBar = null;
  }
}
