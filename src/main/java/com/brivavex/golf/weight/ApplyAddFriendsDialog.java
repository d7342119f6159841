/*
 * Builds an AlertDialog around a single text field for the request message. Callers add buttons
 * through the chained setters and then call show. Each button tells the listener whether it was
 * the confirm button and passes the field's text. AlertDialog closes itself after either button.
 */
package com.brivavex.golf.weight;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.brivavex.golf.bean.FriendSearchBean;

/**
 * Asks for the message sent with a friend request; both buttons report it with the choice.
 */
public class ApplyAddFriendsDialog {
    private final AlertDialog.Builder builder;
    private final EditText content;
    private final OncloseListener listener;

    public interface OncloseListener {
        void onClick(boolean confirm, String content);
    }

    public ApplyAddFriendsDialog(Context context, FriendSearchBean bean, int themeResId, OncloseListener listener) {
        this.listener = listener;
        content = new EditText(context);
        content.setHint("请输入验证信息");
        builder = new AlertDialog.Builder(context).setTitle("申请添加好友").setView(content);
    }

    public ApplyAddFriendsDialog setNegativeButton(String name) {
        // The text is read when the button is clicked, not when the button is set.
        builder.setNegativeButton(name, (d, w) -> listener.onClick(false, content.getText().toString()));
        return this;
    }

    public ApplyAddFriendsDialog setPositiveButton(String name) {
        builder.setPositiveButton(name, (d, w) -> listener.onClick(true, content.getText().toString()));
        return this;
    }

    public void show() {
        builder.show();
    }
}
