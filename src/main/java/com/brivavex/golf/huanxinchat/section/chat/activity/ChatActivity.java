/*
 * Shows one IM conversation and sends text into it. The conversation id and chat type come from
 * the Intent built by actionStart. showMessages rebuilds the whole list from the IM client on
 * create, after each send and on each message_change event, while a friends change only redraws
 * rows so names are looked up again. Rows name each message's sender.
 */
package com.brivavex.golf.huanxinchat.section.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.huanxinchat.common.livedatas.LiveDataBus;
import com.brivavex.golf.huanxinchat.section.chat.adapter.MessageAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseEvent;

import java.util.ArrayList;

/**
 * 聊天页面：会话里的消息，以及发送文字消息
 */
public class ChatActivity extends AppCompatActivity {
    /**
     * Set once in onCreate and used by every reload and send; ConversationListFragment passes the
     * other party's IM id here.
     */
    private String conversationId;
    /**
     * Labels each row by its message's sender id, so sent and received messages each show their
     * own sender.
     */
    private final MessageAdapter adapter = new MessageAdapter(EMMessage::getFrom);

    /**
     * @param chatType 1 单聊, 2 群聊, 3 聊天室
     */
    public static void actionStart(Context context, String conversationId, int chatType) {
        // The extras use the same keys that onCreate reads back.
        context.startActivity(new Intent(context, ChatActivity.class)
                .putExtra("conversationId", conversationId).putExtra("chatType", chatType));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_chat);
        conversationId = getIntent().getStringExtra("conversationId");
        // Defaults to 1 when the extra is absent; it is used later as a 1-based index.
        int chatType = getIntent().getIntExtra("chatType", 1);
        // The title shows the raw conversation id and, unlike the rows, is not renamed from the
        // friends list.
        setTitle(conversationId);
        RecyclerView list = findViewById(R.id.im_message_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        EditText input = findViewById(R.id.im_input);
        findViewById(R.id.im_send).setOnClickListener(v -> {
            String content = input.getText().toString();
            // Only empty text is skipped; whitespace-only text is not empty and is sent.
            if (TextUtils.isEmpty(content)) {
                return;
            }
            EMMessage message = EMMessage.createTxtSendMessage(content, conversationId);
            // chatType N picks the Nth ChatType constant, for example 2 gives values()[1]; 0 or a
            // value past the enum's length throws ArrayIndexOutOfBoundsException when sending.
            message.setChatType(EMMessage.ChatType.values()[chatType - 1]);
            EMClient.getInstance().chatManager().sendMessage(message);
            input.setText("");
            // Rereads the conversation at once, so the new message can show without waiting for an
            // event.
            showMessages();
        });
        showMessages();
        // Messages received while the chat is open show at once; the friends list's names rename its rows.
        LiveDataBus.get().with("message_change", EaseEvent.class).observe(this, event -> showMessages());
        // Both observers have the activity as owner, so they stop at destroy; each also fires once
        // at start when its key already holds a value, redoing work onCreate did.
        LiveDataBus.get().with("friends", FriendlistBean.class).observe(this, friends -> adapter.notifyDataSetChanged());
    }

    private void showMessages() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        // Copies the messages into a new list, so the adapter does not share the client's list; a
        // conversation not yet started is null and shows as empty.
        adapter.setData(conversation == null ? new ArrayList<>() : new ArrayList<>(conversation.getAllMessages()));
    }
}
