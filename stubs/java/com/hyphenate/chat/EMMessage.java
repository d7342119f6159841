// Stands in for the Hyphenate IM SDK's EMMessage: one text, image or command message.
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.EMCallBack;

public class EMMessage {
    /**
     * Only three of the SDK's message types; voice, video, file, location and custom are absent.
     */
    public enum Type { TXT, IMAGE, CMD }

    public enum ChatType { Chat, GroupChat, ChatRoom }

    public enum Direct { SEND, RECEIVE }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    private final Type type;
    private final long msgTime = System.currentTimeMillis();
    /**
     * No setFrom is offered, unlike the SDK's EMMessage; the sender is whoever is logged in when
     * the message is built.
     */
    private String from = EMClient.getInstance().getCurrentUser();
    private String to;
    private ChatType chatType = ChatType.Chat;
    private Direct direct = Direct.SEND;
    Status status = Status.CREATE;
    private EMMessageBody body;
    EMCallBack callback;

    private EMMessage(Type type) {
        this.type = type;
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type);
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = new EMMessage(Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        message.setTo(to);
        return message;
    }

    /**
     * sendOriginalImage is ignored; the SDK would send the uncompressed file when it is true.
     */
    public static EMMessage createImageSendMessage(Uri imageUri, boolean sendOriginalImage, String to) {
        EMMessage message = new EMMessage(Type.IMAGE);
        message.addBody(new EMImageMessageBody(imageUri));
        message.setTo(to);
        return message;
    }

    /** The recipient's copy. */
    EMMessage received() {
        EMMessage message = new EMMessage(type);
        message.from = from;
        message.to = to;
        message.chatType = chatType;
        message.body = body;
        message.direct = Direct.RECEIVE;
        message.status = Status.SUCCESS;
        return message;
    }

    public Type getType() {
        return type;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Direct direct() {
        return direct;
    }

    public Status status() {
        return status;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    /** EaseIMKit's EaseCommonUtils.getMessageDigest asks this of text messages; none here carries attributes, so the default is the answer. */
    public boolean getBooleanAttribute(String attribute, boolean defaultValue) {
        return defaultValue;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.callback = callback;
    }
}
