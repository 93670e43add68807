/*
 * Base data holder for a chat message, extended by subclasses such as the private message.
 * sendUserId is protected so subclasses can read it directly, and it is one of the two fields
 * ChatManager.remove matches on.
 */
package com.gensee.rtdemo.chat;

/**
 * 聊天消息：发送人、文本（rich 为富文本）、时间。
 */
public abstract class AbsChatMessage {
    protected long sendUserId;
    private String id;
    private String text;
    private String rich;
    private String sendUserName;
    private long time;

    public long getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(long sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setRich(String rich) {
        this.rich = rich;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
