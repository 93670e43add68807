// Stand-in for the CC live SDK: checks the login, plays the room stream on the player stand-in and echoes chat and questions.
package com.bokecc.sdk.mobile.live;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.player.DWLivePlayer;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.widget.DocView;

public class DWLive {
    private static final DWLive ins = new DWLive();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DWLiveLoginListener loginListener;
    private LoginInfo loginInfo;
    private DWLiveListener listener;
    private DWLivePlayer player;
    private RoomInfo roomInfo;
    private Viewer viewer;

    public static DWLive getInstance() { return ins; }

    public void setDWLiveLoginParams(DWLiveLoginListener l, LoginInfo info) { loginListener = l; loginInfo = info; }

    public void setSecure(boolean secure) { }

    /**
     * No server is contacted: any non-empty room and user ids log in, unlike the SDK, which
     * authenticates them.
     */
    public void startLogin() {
        final DWLiveLoginListener l = loginListener;
        final LoginInfo info = loginInfo;
        handler.post(new Runnable() {
            public void run() {
                if (info == null || TextUtils.isEmpty(info.getRoomId()) || TextUtils.isEmpty(info.getUserId())) {
                    l.onException(new DWLiveException("直播间参数错误"));
                    return;
                }
                roomInfo = new RoomInfo(info.getRoomId());
                viewer = new Viewer(info.getViewerName());
                l.onLogin(new TemplateInfo(), viewer, roomInfo, new PublishInfo());
            }
        });
    }

    public RoomInfo getRoomInfo() { return roomInfo; }

    public void setDWLivePlayParams(DWLiveListener l, Context context, DocView docView, DWLivePlayer p) { listener = l; player = p; }

    public void start(Surface surface) {
        if (player == null || roomInfo == null) return;
        player.setSurface(surface);
        player.setDataSource(roomInfo.getId());
        player.prepareAsync();
    }

    public void sendPublicChatMsg(String msg) { echo(msg, false); }

    public void sendQuestionMsg(String question) { echo(question, true); }

    /**
     * The message only comes back to this client's own listener, unlike the SDK, which sends it to
     * the room.
     */
    private void echo(String text, final boolean question) {
        if (TextUtils.isEmpty(text) || viewer == null) return;
        final ChatMessage m = new ChatMessage(viewer.getName(), text);
        handler.post(new Runnable() {
            public void run() {
                if (listener == null) return;
                if (question) listener.onQuestion(m); else listener.onPublicChatMessage(m);
            }
        });
    }

    public void stop() { if (player != null) player.stop(); }

    public void onDestroy() {
        if (player != null) player.release();
        player = null;
        listener = null;
    }
}
