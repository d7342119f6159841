// Stands in for the Hyphenate IM SDK's EMMessageListener: messages delivered to the logged-in user.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    default void onMessageReceived(List<EMMessage> messages) {
    }

    default void onCmdMessageReceived(List<EMMessage> messages) {
    }
}
