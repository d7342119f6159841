// Stand-in for TitleBar (com.hjq.bar): a bar with a left (back) view, a centred title and a right view.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivavex.golf.R;

public class TitleBar extends FrameLayout {
    private final TextView mLeftView, mTitleView, mRightView;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads only the two side texts, the title and the left icon; the library's other
        // attributes, such as the bottom line and bar style, have no effect here.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        mLeftView = addText(a.getString(R.styleable.TitleBar_leftTitle), Gravity.START | Gravity.CENTER_VERTICAL);
        mTitleView = addText(a.getString(R.styleable.TitleBar_title), Gravity.CENTER);
        mRightView = addText(a.getString(R.styleable.TitleBar_rightTitle), Gravity.END | Gravity.CENTER_VERTICAL);
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(a.getResourceId(R.styleable.TitleBar_leftIcon,
                androidx.appcompat.R.drawable.abc_ic_ab_back_material), 0, 0, 0);
        a.recycle();
        mTitleView.setTextSize(17);
        setMinimumHeight((int) (getResources().getDisplayMetrics().density * 48));
    }

    private TextView addText(CharSequence text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (getResources().getDisplayMetrics().density * 12);
        view.setPadding(pad, 0, pad, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getRightView() {
        return mRightView;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }
}
