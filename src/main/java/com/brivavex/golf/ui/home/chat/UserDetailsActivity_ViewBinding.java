/*
 * Butter Knife binding for UserDetailsActivity. It looks up the twelve annotated views by id and
 * stores them in the activity's fields. The delete and send views also get a
 * DebouncingOnClickListener that forwards clicks to onViewClicked, and the binding keeps
 * references to those two views. unbind nulls every field, forgets the target and then detaches
 * both click listeners, so a second unbind throws IllegalStateException.
 */
package com.brivavex.golf.ui.home.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;

public class UserDetailsActivity_ViewBinding implements Unbinder {
    private UserDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listeners after the activity's fields are cleared.
     */
    private View deleteClickView;
    private View sendClickView;

    @UiThread
    public UserDetailsActivity_ViewBinding(UserDetailsActivity target) {
        // Lookups start from the window's decor view, so the activity's layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserDetailsActivity_ViewBinding(UserDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The delete view is looked up once as a plain View, then cast for the field and reused
        // for the click listener; the message names both uses for a missing-view error.
        view = Utils.findRequiredView(source, R.id.delete_tv, "field 'deleteTv' and method 'onViewClicked'");
        target.deleteTv = Utils.castView(view, R.id.delete_tv, "field 'deleteTv'", TextView.class);
        deleteClickView = view;
        // The debouncing listener suppresses rapid repeat clicks before calling onViewClicked with
        // the clicked view, which then switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_tv, "field 'sendTv' and method 'onViewClicked'");
        target.sendTv = Utils.castView(view, R.id.send_tv, "field 'sendTv'", TextView.class);
        sendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvGolfHandicap = Utils.findRequiredViewAsType(source, R.id.tv_golf_handicap, "field 'tvGolfHandicap'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.bomLay = Utils.findRequiredViewAsType(source, R.id.bom_lay, "field 'bomLay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserDetailsActivity target = this.target;
        // A null target means unbind already ran; clearing it first makes a repeat call throw
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.deleteTv = null;
        target.sendTv = null;
        target.titleBar = null;
        target.ivHeader = null;
        target.tvPhone = null;
        target.tvName = null;
        target.tvAge = null;
        target.tvGolfHandicap = null;
        target.tvArea = null;
        target.tvIndustry = null;
        target.tvCompany = null;
        target.bomLay = null;

        // Removing the listeners drops their references to the activity, so a click can no longer
        // reach onViewClicked after unbind.
        deleteClickView.setOnClickListener(null);
        deleteClickView = null;
        sendClickView.setOnClickListener(null);
        sendClickView = null;
    }
}
