// Stand-in for AndroidPicker DatePicker: a date wheel limited to a range; the pick goes to the listener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

public class DatePicker extends BasePicker {
    private final DateWheelLayout wheelLayout;
    private OnDatePickedListener listener;

    public DatePicker(Activity activity) {
        super(activity);
        wheelLayout = new DateWheelLayout(activity);
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected View createBody() {
        return wheelLayout;
    }

    @Override
    protected void onOk() {
        if (listener != null) {
            listener.onDatePicked(wheelLayout.getYear(), wheelLayout.getMonth() + 1, wheelLayout.getDayOfMonth());
        }
    }

    public static class DateWheelLayout extends android.widget.DatePicker {
        public DateWheelLayout(Context context) {
            super(context);
        }

        public void setRange(DateEntity startValue, DateEntity endValue) {
            setMinDate(startValue.toTimeInMillis());
            setMaxDate(endValue.toTimeInMillis());
        }
    }

    public interface OnDatePickedListener {
        void onDatePicked(int year, int month, int day);
    }
}
