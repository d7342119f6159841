package com.brivavex.golf.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A full-width sheet at the bottom of the screen whose content slides up on show and down on
 * dismiss, taking the set durations in milliseconds.
 */
public class NavigationDialog extends Dialog {
    private int inDuration;
    private int outDuration;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private View content;

    public NavigationDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void inDuration(int duration) {
        inDuration = duration;
    }

    public void outDuration(int duration) {
        outDuration = duration;
    }

    /** The sheet's height in pixels, or a ViewGroup.LayoutParams constant. */
    public void heightParam(int height) {
        this.height = height;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        content = view;
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        content.setTranslationY(getContext().getResources().getDisplayMetrics().heightPixels);
        content.animate().translationY(0).setDuration(inDuration);
    }

    @Override
    public void dismiss() {
        content.animate().translationY(content.getHeight()).setDuration(outDuration).withEndAction(super::dismiss);
    }
}
