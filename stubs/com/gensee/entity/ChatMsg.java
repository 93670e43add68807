// Stand-in for the Gensee SDK's chat message.
package com.gensee.entity;

public class ChatMsg {
    private String id, content, richText, sender;
    private long senderId, receiverId;
    private int senderRole, chatMsgType;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getRichText() { return richText; }
    public void setRichText(String richText) { this.richText = richText; }
    public String getSender() { return sender; }
    public void setSender(String sender) { this.sender = sender; }
    public long getSenderId() { return senderId; }
    public void setSenderId(long senderId) { this.senderId = senderId; }
    public int getSenderRole() { return senderRole; }
    public int getChatMsgType() { return chatMsgType; }
    public void setChatMsgType(int chatMsgType) { this.chatMsgType = chatMsgType; }
    public long getReceiverId() { return receiverId; }
    public void setReceiverId(long receiverId) { this.receiverId = receiverId; }
}
