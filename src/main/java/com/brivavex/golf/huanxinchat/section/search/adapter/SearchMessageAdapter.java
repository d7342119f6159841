/*
 * Binds messages found by a chat search to list rows that show the time, a name, a failed-send
 * marker and a digest with the keyword highlighted. getViewHolder inflates a row, initView finds
 * its views, and setData fills them for one message. The keyword is adapter-wide state, read only
 * when each row's posted text update runs.
 */
package com.brivavex.golf.huanxinchat.section.search.adapter;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.hyphenate.easeui.utils.EaseEditTextUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.EaseImageView;
import com.brivavex.golf.R;

import java.util.Date;

/**
 * 用于消息搜索的adapter
 */
public class SearchMessageAdapter extends EaseBaseRecyclerViewAdapter<EMMessage> {
    /**
     * Null until setKeyword is called; it is passed unchanged to the ellipsizing and highlighting
     * helpers.
     */
    private String keyword;
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * get ViewHolder
     */
    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.demo_item_row_chat_history,parent,false);
        return new MessageViewHolder(view);
    }

    private class MessageViewHolder extends ViewHolder<EMMessage> {
        private EaseImageView avatar;
        private TextView name;
        private TextView message;
        private TextView time;
        private ImageView msg_state;
        private TextView mentioned;

        public MessageViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            avatar = (EaseImageView) findViewById(R.id.avatar);
            name = (TextView)findViewById(R.id.name);
            time = (TextView)findViewById(R.id.time);
            msg_state = (ImageView)findViewById(R.id.msg_state);
            mentioned = (TextView)findViewById(R.id.mentioned);
            message= (TextView)findViewById(R.id.message);
        }

        @Override
        public void setData(EMMessage item, int position) {
            EMMessage.ChatType chatType = item.getChatType();
            time.setText(EaseDateUtils.getTimestampString(mContext, new Date(item.getMsgTime())));
            // Group chats and chat rooms always show the sender; one-to-one chats show getFrom for
            // a sent message and getTo for a received one.
            if(chatType == EMMessage.ChatType.GroupChat || chatType == EMMessage.ChatType.ChatRoom){
                name.setText(item.getFrom());
            }else{
                if(item.direct() == EMMessage.Direct.SEND){
                    name.setText(item.getFrom());
                }else{
                    name.setText(item.getTo());
                }
            }
            // The marker shows only for a message this user sent whose status is FAIL; every other
            // row sets it to GONE, which also clears it on a reused row.
            if(item.direct() == EMMessage.Direct.SEND && item.status() == EMMessage.Status.FAIL){
                msg_state.setVisibility(View.VISIBLE);
            }else{
                msg_state.setVisibility(View.GONE);
            }
            // toString drops any emoji spans, so the digest is plain text.
            String digest = EaseSmileUtils.getSmiledText(mContext, EaseCommonUtils.getMessageDigest(item, mContext)).toString();
            // Posted so the TextView has been laid out and getWidth gives its real width for
            // ellipsizing; the keyword field is read when this runs, not at bind time.
            message.post(() -> {
                //  处理digest
                String newDigest = EaseEditTextUtils.ellipsizeString(message, digest, keyword, message.getWidth());
                //  处理关键字高亮。
                SpannableStringBuilder spannable = EaseEditTextUtils.highLightKeyword(mContext, newDigest, keyword);
                // If highlighting yields null, the original digest is shown, not the ellipsized
                // one.
                if (spannable != null) {
                    message.setText(spannable);
                } else {
                    message.setText(digest);
                }
            });


        }
    }
}
