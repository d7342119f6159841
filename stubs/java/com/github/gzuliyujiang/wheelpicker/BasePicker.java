// Stand-in for AndroidPicker's picker dialog base: a titled dialog holding wheels, with OK and cancel.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

public abstract class BasePicker {
    protected final Activity activity;
    private CharSequence title;

    protected BasePicker(Activity activity) {
        this.activity = activity;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    protected abstract View createBody();

    protected abstract void onOk();

    public void show() {
        new AlertDialog.Builder(activity).setTitle(title).setView(createBody())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onOk())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Shows items on a wheel (one blank row when there are none) and selects one. */
    static void setItems(NumberPicker wheel, String[] items, int selected) {
        if (items.length == 0) items = new String[]{""};
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(items.length - 1);
        wheel.setDisplayedValues(items);
        wheel.setValue(Math.max(0, Math.min(selected, items.length - 1)));
    }
}
