// Stands in for the Hyphenate IM SDK's EMChatManager: each user's conversations, and the messages waiting for a user, in memory.
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    private final Map<String, List<EMMessage>> waiting = new HashMap<>();
    private final List<EMMessageListener> listeners = new ArrayList<>();

    /** Keeps the message in its conversation (command messages are not kept) and hands a copy to the recipient. */
    public void sendMessage(EMMessage message) {
        if (message.getType() != EMMessage.Type.CMD) {
            conversation(message.getTo()).messages.add(message);
        }
        // Status becomes SUCCESS and the callback runs at once on the calling thread, where the
        // SDK sends asynchronously and reports the result later.
        message.status = EMMessage.Status.SUCCESS;
        waiting.computeIfAbsent(message.getTo(), k -> new ArrayList<>()).add(message.received());
        if (message.callback != null) {
            message.callback.onSuccess();
        }
        if (TextUtils.equals(message.getTo(), EMClient.getInstance().getCurrentUser())) {
            deliver();
        }
    }

    /** Hands the logged-in user the messages sent to them. */
    void deliver() {
        List<EMMessage> messages = waiting.remove(EMClient.getInstance().getCurrentUser());
        if (messages == null) {
            return;
        }
        List<EMMessage> chats = new ArrayList<>();
        List<EMMessage> cmds = new ArrayList<>();
        for (EMMessage message : messages) {
            if (message.getType() == EMMessage.Type.CMD) {
                cmds.add(message);
            } else {
                conversation(message.getFrom()).messages.add(message);
                chats.add(message);
            }
        }
        // Listeners run on the caller's thread, inside sendMessage or login; the SDK calls them
        // from its own thread instead.
        for (EMMessageListener listener : listeners) {
            if (!chats.isEmpty()) listener.onMessageReceived(chats);
            if (!cmds.isEmpty()) listener.onCmdMessageReceived(cmds);
        }
    }

    private EMConversation conversation(String id) {
        return getAllConversations().computeIfAbsent(id, EMConversation::new);
    }

    public EMConversation getConversation(String id) {
        return getAllConversations().get(id);
    }

    public Map<String, EMConversation> getAllConversations() {
        return conversations.computeIfAbsent(EMClient.getInstance().getCurrentUser(), k -> new LinkedHashMap<>());
    }

    public void deleteConversation(String id, boolean deleteMessages) {
        getAllConversations().remove(id);
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }
}
