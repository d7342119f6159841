package com.brivavex.golf.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The name fields of the booking form; their limits come from the layout.
 */
public class LimitEditText extends AppCompatEditText {

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
