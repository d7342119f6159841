/*
 * Binds IM messages to two-line platform rows. The constructor's function chooses which IM id a
 * row is about: ChatActivity passes the sender, ConversationListFragment the other party.
 * friendName looks that id up in the current friends value on every bind, so notifyDataSetChanged
 * after a friends change is enough to rename rows.
 */
package com.brivavex.golf.huanxinchat.section.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.huanxinchat.common.livedatas.LiveDataBus;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseDateUtils;

import java.util.Date;
import java.util.function.Function;

/**
 * One message a row: a name and the time, then the message digest. A friend is named as the friends list
 * (LiveDataBus "friends") names them; anyone else by their IM id.
 */
public class MessageAdapter extends EaseBaseRecyclerViewAdapter<EMMessage> {
    private final Function<EMMessage, String> name;

    public MessageAdapter(Function<EMMessage, String> name) {
        this.name = name;
    }

    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // The platform two-line layout is used, so text1 and text2 are the only views filled.
        View view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new ViewHolder<EMMessage>(view) {
            // Nothing is cached here; the views are looked up in setData on each bind.
            @Override
            public void initView(View itemView) {
            }

            // The first line is the name, two spaces, then the time formatted from getMsgTime; the
            // second is the message digest from EaseCommonUtils.
            @Override
            public void setData(EMMessage item, int position) {
                ((TextView) findViewById(android.R.id.text1)).setText(friendName(name.apply(item)) + "  " + EaseDateUtils.getTimestampString(mContext, new Date(item.getMsgTime())));
                ((TextView) findViewById(android.R.id.text2)).setText(EaseCommonUtils.getMessageDigest(item, mContext));
            }
        };
    }

    private static String friendName(String imId) {
        // Reads the bus value without observing; until a friends list is posted it is null and
        // every id falls through to itself.
        FriendlistBean friends = LiveDataBus.get().with("friends", FriendlistBean.class).getValue();
        if (friends != null && friends.getData() != null) {
            for (FriendlistBean.DataBean friend : friends.getData()) {
                // equals is called on imId, so a message whose id is null throws
                // NullPointerException here.
                if (imId.equals(friend.getIm_username())) {
                    // The first matching friend wins; later entries with the same IM name are not
                    // reached.
                    return friend.getUsername();
                }
            }
        }
        // A friends list that does not contain the id leaves it as the IM id itself.
        return imId;
    }
}
