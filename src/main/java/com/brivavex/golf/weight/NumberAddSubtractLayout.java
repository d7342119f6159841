/*
 * A horizontal row of a minus button, a number label and a plus button, all built in code, with
 * the value kept in current. A tap moves the value by one only when the result stays between min
 * and the smaller of total and max. Otherwise the listener, if one is set, is told which bound was
 * hit. setCurrentNumber skips these checks.
 */
package com.brivavex.golf.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A "- number +" stepper, starting at 1. A step past the lower limit, the total or the upper
 * limit is refused and reported to the warn listener.
 */
public class NumberAddSubtractLayout extends LinearLayout {
    private final TextView number;
    private int current;
    /**
     * By default total and max are unbounded and min is 0.
     */
    private int total = Integer.MAX_VALUE;
    private int min;
    private int max = Integer.MAX_VALUE;
    private OnWarnListener listener;

    public interface OnWarnListener {
        void onTotalWarning(int total);

        void onMinLimitWarning(int min);

        void onMaxLimitWarning(int max);
    }

    public NumberAddSubtractLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        addView(button("-", -1));
        number = new TextView(context);
        // The padding is in raw pixels, not dp.
        number.setPadding(24, 0, 24, 0);
        addView(number);
        addView(button("+", 1));
        // Starts at 1 directly; limits set later do not move the current value.
        setCurrentNumber(1);
    }

    private TextView button(String text, int step) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setPadding(24, 8, 24, 8);
        button.setOnClickListener(v -> step(step));
        return button;
    }

    private void step(int step) {
        int next = current + step;
        // Example: with min 1, total 3, max 5 and current 3, plus gives 4, which is above min(3,
        // 5), so nothing changes and the total is reported.
        if (next >= min && next <= Math.min(total, max)) {
            setCurrentNumber(next);
        } else if (listener != null) {
            if (next < min) {
                listener.onMinLimitWarning(min);
            } else if (next > total) {
                listener.onTotalWarning(total);
            } else {
                listener.onMaxLimitWarning(max);
            }
        }
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setLimit(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public void setOnWarnListener(OnWarnListener listener) {
        this.listener = listener;
    }

    public int getCurrentNumber() {
        return current;
    }

    public void setCurrentNumber(int number) {
        current = number;
        this.number.setText(String.valueOf(number));
    }
}
