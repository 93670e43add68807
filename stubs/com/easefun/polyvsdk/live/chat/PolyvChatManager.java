// Stand-in for the Polyv live SDK's chat room socket.
// There is no chat host: logging in opens a local room holding this viewer only, sent messages come
// back to the listener, disconnect closes it.
package com.easefun.polyvsdk.live.chat;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PolyvChatManager implements IPolyvChatManager {
    public enum ConnectStatus { DISCONNECT, LOGINING, LOGINSUCCESS, LOGINFAIL, RECONNECTING, RECONNECTSUCCESS }

    public interface ChatManagerListener {
        void connectStatus(ConnectStatus status);

        void receiveChatMessage(PolyvChatMessage chatMessage);
    }

    public interface LinkMicrophoneListener { }

    public interface PPTDataListener {
        void onData(String roomId, String event, String jsonStr);
    }

    private static String appId, appSecret;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ConnectStatus status = ConnectStatus.DISCONNECT;
    private String channelId, userId, nickName, pic, uid = "", userType = "student", lmsSocketId = "";
    private boolean requestStatus;
    private int likes;
    private ChatManagerListener listener;
    private LinkMicrophoneListener linkMicrophoneListener;
    private PPTDataListener pptDataListener;

    public static void initConfig(String appId, String appSecret) {
        PolyvChatManager.appId = appId;
        PolyvChatManager.appSecret = appSecret;
    }

    public void login(String channelId, String userId, String nickname) { login(channelId, userId, nickname, ""); }

    /**
     * The authorization passed here is dropped, so the stub logs in exactly as the plain login
     * does, while the SDK sends the authorization along with the login.
     */
    public void login(String channelId, String userId, String nickname, PolyvChatAuthorization authorization) { login(channelId, userId, nickname, ""); }

    /**
     * The authorization is dropped here as well, and only the picture reaches the plain login,
     * while the SDK sends the authorization along with the login.
     */
    public void login(String channelId, String userId, String nickname, String pic, PolyvChatAuthorization authorization) { login(channelId, userId, nickname, pic); }

    public void login(String channelId, String userId, String nickname, String pic) {
        this.channelId = channelId;
        this.userId = userId;
        this.nickName = nickname;
        this.pic = pic;
        uid = UUID.randomUUID().toString();
        lmsSocketId = uid;
        setStatus(ConnectStatus.LOGINSUCCESS);
    }

    public void pptLogin(String channelId, String userId, String nickname) { login(channelId, userId, nickname, ""); }

    public void pptLogin(String channelId, String userId, String nickname, String pic) { login(channelId, userId, nickname, pic); }

    /** Logs in again with the last room and user. */
    public void delayLogin() { if (channelId != null) login(channelId, userId, nickName, pic); }

    public void reset() {
        status = ConnectStatus.DISCONNECT;
        requestStatus = false;
        likes = 0;
    }

    public void disconnect() {
        reset();
        setStatus(ConnectStatus.DISCONNECT);
    }

    private boolean isLogin() { return status == ConnectStatus.LOGINSUCCESS || status == ConnectStatus.RECONNECTSUCCESS; }

    private void setStatus(final ConnectStatus s) {
        status = s;
        handler.post(new Runnable() { public void run() { if (listener != null) listener.connectStatus(s); } });
    }

    public ConnectStatus getConnectStatus() { return status; }

    public void setPptDataListener(PPTDataListener l) { pptDataListener = l; }

    public boolean sendJoinRequest(String uid) { return requestStatus = isLogin(); }

    public boolean sendChatMsg(final PolyvChatMessage msg) {
        if (!isLogin() || msg == null) return false;
        msg.userId = userId;
        msg.nick = nickName;
        msg.pic = pic;
        msg.userType = userType;
        msg.isSelf = true;
        handler.post(new Runnable() { public void run() { if (listener != null) listener.receiveChatMessage(msg); } });
        return true;
    }

    public boolean sendChatMessage(PolyvChatMessage msg) { return sendChatMsg(msg); }

    public boolean sendQuestionMsg(PolyvChatMessage msg) { return sendChatMsg(msg); }

    public boolean sendLikes() { return sendLikes(1); }

    public boolean sendLikes(int count) {
        if (!isLogin()) return false;
        likes += count;
        return true;
    }

    public boolean sendJoinLeave(String nick) { return sendJoinLeave(nick, false); }

    public boolean sendJoinLeave(String nick, boolean isRec) {
        requestStatus = false;
        return isLogin();
    }

    public boolean isUsedUid(String uid) { return this.uid.equals(uid); }

    public String getUid() { return uid; }

    public String getRecUid() { return uid; }

    public String getNickName() { return nickName; }

    public String getUserType() { return userType; }

    public String getUserId() { return userId; }

    public String getChannelId() { return channelId; }

    public String getPic() { return pic; }

    public boolean isRequestStatus() { return requestStatus; }

    public int getOnlineCount() { return isLogin() ? 1 : 0; }

    public String getJRLinkMicUid() { return requestStatus ? uid : ""; }

    public String getLMSSocketId() { return lmsSocketId; }

    public void clearLMSSocketId() { lmsSocketId = ""; }

    public void setOnChatManagerListener(ChatManagerListener l) { listener = l; }

    public void setLinkMicrophoneListener(LinkMicrophoneListener l) { linkMicrophoneListener = l; }
}
