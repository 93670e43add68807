/*
 * Declares the contract for a chat and mic-link WebSocket session. The login and pptLogin
 * overloads connect and enter a room, optionally with an avatar. The login overloads can also take
 * a PolyvChatAuthorization that carries the login message to reuse on reconnect. The send methods
 * then report each result as a boolean. The getters read back that session's uid, user id,
 * channel, avatar, user type, online count, request status and mic-link socket ids. Chat and
 * mic-link events reach the caller through listener types nested in PolyvChatManager, and
 * disconnect ends the connection from the client side.
 */
package com.easefun.polyvsdk.live.chat;

/**
 * 聊天和连麦WebSocket接口类
 */
public interface IPolyvChatManager {

    /**
     * 连接WebSocket，聊天室登录请求，进入聊天室
     *
     * @param channelId 频道id
     * @param userId    账号userId
     * @param nickname  昵称角色
     */
    void login(String channelId, String userId, String nickname);

    /**
     * 连接WebSocket，聊天室登录请求，进入聊天室
     *
     * @param channelId     频道id
     * @param userId        账号userId
     * @param nickname      昵称角色
     * @param authorization 重连时需要使用的WebSocket登录消息
     */
    void login(String channelId, String userId, String nickname, PolyvChatAuthorization authorization);

    /**
     * 连接WebSocket，聊天室登录请求，进入聊天室
     *
     * @param channelId 频道id
     * @param userId    账号userId
     * @param nickname  昵称角色
     * @param pic       头像
     */
    void login(String channelId, String userId, String nickname, String pic);

    /**
     * 连接WebSocket，聊天室登录请求，进入聊天室
     *
     * @param channelId     频道id
     * @param userId        账号userId
     * @param nickname      昵称角色
     * @param pic           头像
     * @param authorization 重连时需要使用的WebSocket登录消息
     */
    void login(String channelId, String userId, String nickname, String pic, PolyvChatAuthorization authorization);


    /**
     * ppt聊天室登录请求，进入聊天室
     *
     * @param channelId ppt频道id
     * @param userId    账号userId
     * @param nickname  昵称角色
     */
    void pptLogin(String channelId, String userId, String nickname);

    /**
     * ppt聊天室登录请求，进入聊天室
     *
     * @param channelId 频道id
     * @param userId    账号userId
     * @param nickname  昵称角色
     * @param pic       头像
     */
    void pptLogin(String channelId, String userId, String nickname, String pic);

    /**
     * 观看端发送加入申请请求
     */
    boolean sendJoinRequest(String uid);

    /**
     * 发送聊天msg
     */
    boolean sendChatMsg(PolyvChatMessage msg);

    /**
     * 发送聊天msg
     */
    boolean sendChatMessage(PolyvChatMessage msg);

    /**
     * 发送提问msg
     */
    boolean sendQuestionMsg(PolyvChatMessage msg);

    /**
     * 发送点赞值
     */
    boolean sendLikes();

    /**
     * 发送点赞值
     *
     * @param count 点赞值
     */
    boolean sendLikes(int count);

    /**
     * Join-leave send keyed by a nickname; like the other send methods it answers with a boolean
     * result rather than through a callback.
     */
    boolean sendJoinLeave(String nick);

    /**
     * Same call with an extra isRec flag; the interface fixes only the signature, so the flag's
     * effect belongs to the implementing class.
     */
    boolean sendJoinLeave(String nick, boolean isRec);

    /**
     * 主动断开与服务器的链接
     */
    void disconnect();

    /**
     * 是否已使用该uid
     */
    boolean isUsedUid(String uid);

    /**
     * 获取uid
     *
     * @return uid
     */
    String getUid();

    /**
     * 获取被申请人的uid
     *
     * @return uid
     */
    String getRecUid();

    /**
     * 获取昵称角色
     *
     * @return nickname
     */
    String getNickName();

    /**
     * 获取用户类型
     */
    String getUserType();

    /**
     * 获取userId
     */
    String getUserId();

    /**
     * 获取直播号码
     */
    String getChannelId();

    /**
     * 获取头像
     */
    String getPic();

    /**
     * 是否请求中(发起了申请或邀请)
     */
    boolean isRequestStatus();

    /**
     * 获取在线人数
     */
    int getOnlineCount();

    /**
     * 获取连麦socketid
     */
    String getJRLinkMicUid();

    /**
     * 获取麦序连麦socketid(观看端连麦中有效)
     */
    String getLMSSocketId();

    /**
     * 清除麦序连麦socketid
     */
    void clearLMSSocketId();

    /**
     * 设置聊天室监听器
     */
    void setOnChatManagerListener(PolyvChatManager.ChatManagerListener onChatManagerListener);

    /**
     * 设置连麦监听器
     */
    void setLinkMicrophoneListener(PolyvChatManager.LinkMicrophoneListener linkMicrophoneListener);
}
