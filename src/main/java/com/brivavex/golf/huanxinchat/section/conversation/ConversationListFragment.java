/*
 * Builds one row per IM conversation from its last message, sorted newest first. The list is
 * rebuilt in onResume and on each message_change event, while a friends change only redraws rows
 * so names are looked up again. Each row is keyed by otherParty, which also supplies the id a tap
 * opens in ChatActivity.
 */
package com.brivavex.golf.huanxinchat.section.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.huanxinchat.common.livedatas.LiveDataBus;
import com.brivavex.golf.huanxinchat.section.chat.activity.ChatActivity;
import com.brivavex.golf.huanxinchat.section.chat.adapter.MessageAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表：每个会话显示对方和最后一条消息，最新的在前；点击进入聊天
 */
public class ConversationListFragment extends Fragment {
    /**
     * A fragment field, so the adapter and its data outlive the view and survive onCreateView
     * being called again.
     */
    private final MessageAdapter adapter = new MessageAdapter(ConversationListFragment::otherParty);

    private static String otherParty(EMMessage message) {
        // A sent message gives its recipient, a received one its sender; a last message sent to id
        // b gives b.
        return message.direct() == EMMessage.Direct.SEND ? message.getTo() : message.getFrom();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A bare RecyclerView built in code, so no layout file is inflated.
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // Always passes chatType 1, whatever kind the conversation is.
        adapter.setOnItemClickListener((view, position) ->
                ChatActivity.actionStart(requireContext(), otherParty(adapter.getItem(position)), 1));
        list.setAdapter(adapter);
        // Messages received while the list shows reload it; the friends list's names rename its rows.
        LiveDataBus.get().with("message_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> showConversations());
        // Tied to the view's lifecycle, so the observers go when the view is destroyed and a new
        // view adds them again without doubling.
        LiveDataBus.get().with("friends", FriendlistBean.class).observe(getViewLifecycleOwner(), friends -> adapter.notifyDataSetChanged());
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds on every resume, so conversations that changed while another screen was open
        // show on return.
        showConversations();
    }

    private void showConversations() {
        List<EMMessage> lastMessages = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            EMMessage last = conversation.getLastMessage();
            // A conversation with no last message gets no row.
            if (last != null) {
                lastMessages.add(last);
            }
        }
        // Compares b to a so later times come first: times 300, 100, 200 sort to 300, 200, 100.
        lastMessages.sort((a, b) -> Long.compare(b.getMsgTime(), a.getMsgTime()));
        // Replaces the adapter's data with the newly built list.
        adapter.setData(lastMessages);
    }
}
