/*
 * Keeps one process-wide room session for the local user: joinRoom records the user and reports
 * the join, sendMessage hands text back to the same observer, and playVideo tags a renderer from
 * stored user state. Callbacks are posted to the main looper and read the observer when they run,
 * so one still queued after leaveRoom finds none and is dropped.
 */
package com.velmeren.room;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.tkwebrtc.RendererCommon;
import org.tkwebrtc.SurfaceViewRenderer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 课堂状态：本人进出课堂、课堂用户和聊天消息（消息发给课堂内所有人，包括自己）。
 */
public class TKRoomManager {
    public interface RoomObserver {
        void onRoomJoined(RoomUser self);

        void onMessage(RoomUser from, String text);
    }

    private static TKRoomManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, RoomUser> users = new LinkedHashMap<>();
    private RoomObserver observer;
    private RoomUser mySelf;

    public static synchronized TKRoomManager getInstance() {
        if (instance == null) {
            instance = new TKRoomManager();
        }
        return instance;
    }

    /**
     * @return 0 成功；4007 房间号为空
     */
    public int joinRoom(String serial, String peerId, String nickName, int role, RoomObserver observer) {
        // An empty or null serial returns 4007 before any state changes, so a current session
        // stays.
        if (TextUtils.isEmpty(serial)) {
            return 4007;
        }
        // The previous session is cleared first, so users holds only this join.
        leaveRoom();
        this.observer = observer;
        mySelf = new RoomUser(peerId, nickName, role);
        users.put(peerId, mySelf);
        // Captured so the callback reports this join's user even if mySelf changes before it runs.
        final RoomUser self = mySelf;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TKRoomManager.this.observer != null) {
                    TKRoomManager.this.observer.onRoomJoined(self);
                }
            }
        });
        return 0;
    }

    public void sendMessage(final String text) {
        // Nothing happens before a join or with empty text.
        final RoomUser from = mySelf;
        if (from == null || TextUtils.isEmpty(text)) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (observer != null) {
                    // Delivered only to the local observer, the sender included.
                    observer.onMessage(from, text);
                }
            }
        });
    }

    public void leaveRoom() {
        observer = null;
        users.clear();
        mySelf = null;
    }

    /**
     * 把 peerId 的视频画到 renderer 上；只有在课堂且在发布视频的用户才显示。
     */
    public void playVideo(String peerId, SurfaceViewRenderer renderer, RendererCommon.ScalingType scalingType) {
        RoomUser user = users.get(peerId);
        // The tag is peerId only for a known user with video, not disabled, at publishState 2 or
        // 3; an unknown peer or publishState 1 gives null.
        renderer.setTag(user != null && user.hasVideo && !user.disablevideo && (user.publishState == 2 || user.publishState == 3) ? peerId : null);
    }
}
