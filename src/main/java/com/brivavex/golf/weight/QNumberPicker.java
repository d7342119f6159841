package com.brivavex.golf.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * The number wheel of the ranging popup.
 */
public class QNumberPicker extends NumberPicker {

    public QNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
