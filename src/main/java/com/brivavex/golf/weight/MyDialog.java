package com.brivavex.golf.weight;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brivavex.golf.R;
import com.hyphenate.easeui.widget.CustomDialog;

/**
 * The app's two-button dialog: CustomDialog under the name the screens use, its chained setters
 * returning MyDialog, plus a notice mode without the confirm button and a switch for outside taps.
 */
public class MyDialog extends CustomDialog {
    private boolean hideButton;
    private boolean canceledTouchOutside;

    /** OncloseListener under the name the Kotlin screens use. */
    public interface OnCloseListener extends OncloseListener {
    }

    /** A close listener whose callback is named onClickConfirm. */
    public interface onDialogListener extends OncloseListener {
        void onClickConfirm(boolean confirm);

        @Override
        default void onClick(boolean confirm) {
            onClickConfirm(confirm);
        }
    }

    public MyDialog(Context context, int themeResId, OncloseListener listener) {
        super(context, themeResId, listener);
    }

    public MyDialog(Context context, int themeResId, boolean cancelable, OncloseListener listener) {
        super(context, themeResId, cancelable, listener);
    }

    @Override
    public MyDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public MyDialog setContent(String content) {
        super.setContent(content);
        return this;
    }

    @Override
    public MyDialog setPositiveButton(String positiveName) {
        super.setPositiveButton(positiveName);
        return this;
    }

    @Override
    public MyDialog setNegativeButton(String negativeName) {
        super.setNegativeButton(negativeName);
        return this;
    }

    /** Hides the confirm button; with no negative label set, the dialog then has no buttons. */
    public MyDialog hindButton() {
        hideButton = true;
        return this;
    }

    public MyDialog setCanceledTouchOutside(boolean cancel) {
        canceledTouchOutside = cancel;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied after CustomDialog, which always turns outside taps off.
        setCanceledOnTouchOutside(canceledTouchOutside);
        if (hideButton) {
            findViewById(R.id.confirm).setVisibility(View.GONE);
        }
    }
}
