/*
 * Shows a confirm dialog from the custom_dialog layout with a title, a message, a confirm button
 * and an optional cancel button, and reports the user's choice as a boolean to an OncloseListener.
 * Texts come from the constructors or the chainable setters and are copied into the views only in
 * onCreate. They must therefore be set before the dialog is first shown; later changes to the
 * fields do not reach the views.
 */
package com.hyphenate.easeui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.easeui.R;

public class CustomDialog extends Dialog implements View.OnClickListener {
    private String title;
    private String content;
    private String positiveName;
    private String negativeName;

    private TextView mTitle, mContent, mConfirm, mCancel;
    private OncloseListener listener;
    private Context mContext;
    /**
     * Controls whether the back button can cancel, applied through setCancelable in onCreate.
     * Touching outside never cancels, whatever this holds.
     */
    private boolean cancelable = true;


    public interface OncloseListener {
        void onClick(boolean confirm);
    }

    public CustomDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public CustomDialog(Context context, int themeResId, OncloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
    }

    public CustomDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
    }

    public CustomDialog(Context context, int themeResId, String content, OncloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    public CustomDialog(Context context, int themeResId, boolean cancelable, OncloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
        this.cancelable = cancelable;
    }

    /**
     * Passes cancelable both to Dialog and to the field, because onCreate calls setCancelable with
     * the field and would otherwise override the value.
     */
    protected CustomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        this.cancelable = cancelable;
    }

    /**
     * Overloads Dialog.setTitle with a String argument and only stores the text for the layout's
     * title view. It does not set the window title.
     */
    public CustomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CustomDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public CustomDialog setPositiveButton(String positiveName) {
        this.positiveName = positiveName;
        return this;
    }

    public CustomDialog setNegativeButton(String negativeName) {
        this.negativeName = negativeName;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(cancelable);
        mTitle = findViewById(R.id.dialog_title);
        mContent = findViewById(R.id.dialog_content);
        mConfirm = findViewById(R.id.confirm);
        mCancel = findViewById(R.id.cancel);
        mTitle.setText(title);
        mContent.setText(content);
        // A null or empty negative name hides the cancel button. The confirm button always shows,
        // with empty text if no positive name was given.
        if (TextUtils.isEmpty(negativeName)) {
            mCancel.setVisibility(View.GONE);
        } else {
            mCancel.setVisibility(View.VISIBLE);
            mCancel.setText(negativeName);
        }
        mConfirm.setText(positiveName);
        mConfirm.setOnClickListener(this);
        mCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirm) {
            // The listener, if any, is told the choice before the dialog dismisses itself. Both
            // buttons dismiss the dialog even when no listener is set.
            if (listener != null) {
                listener.onClick(true);
            }
            dismiss();
        } else if (id == R.id.cancel) {
            if (listener != null) {
                listener.onClick(false);
            }
            dismiss();
        }
    }
}
