/*
 * Holds a chat user id, a processed user id and a channel id as strings. No processing happens in
 * this class: each setter stores the string as given and each getter returns it unchanged.
 */
package com.dravadex.yunduoketang.net.response.bean;

public class YunduoBlvsParam  {
    String chatUserId;// blvs 用户id全局唯一，客户系统能唯一定位某个用户即可
    String blvsUserId;// blvs 用户id + sdk加密后
    String channelId;// 渠道id

    public void setBlvsUserId(String blvsUserId) {
        this.blvsUserId = blvsUserId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChatUserId(String chatUserId) {
        this.chatUserId = chatUserId;
    }

    public String getChatUserId() {
        return chatUserId;
    }

    public String getBlvsUserId() {
        return blvsUserId;
    }

    public String getChannelId() {
        return channelId;
    }

}
