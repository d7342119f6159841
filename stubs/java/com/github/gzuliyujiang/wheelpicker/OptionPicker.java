// Stand-in for AndroidPicker OptionPicker: one wheel of options; the pick goes to the listener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker extends BasePicker {
    private List<?> data = new ArrayList<>();
    private int defaultPosition, bodyWidth;
    private NumberPicker wheel;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        super(activity);
    }

    public void setData(List<?> data) {
        this.data = data;
    }

    public void setDefaultPosition(int position) {
        defaultPosition = position;
    }

    /** Width of the wheel in dp. */
    public void setBodyWidth(int width) {
        bodyWidth = width;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected View createBody() {
        String[] items = new String[data.size()];
        // Each option's label is String.valueOf(item) here, whereas the library's wheel uses the
        // text from items that implement its TextProvider.
        for (int i = 0; i < items.length; i++) items[i] = String.valueOf(data.get(i));
        wheel = new NumberPicker(activity);
        setItems(wheel, items, defaultPosition);
        FrameLayout body = new FrameLayout(activity);
        int width = bodyWidth > 0 ? (int) (bodyWidth * activity.getResources().getDisplayMetrics().density)
                : FrameLayout.LayoutParams.WRAP_CONTENT;
        body.addView(wheel, new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        return body;
    }

    @Override
    protected void onOk() {
        int position = wheel.getValue();
        if (listener != null && position < data.size()) listener.onOptionPicked(position, data.get(position));
    }

    public interface OnOptionPickedListener {
        void onOptionPicked(int position, Object item);
    }
}
