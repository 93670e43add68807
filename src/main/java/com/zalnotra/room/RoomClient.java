/*
 * Singleton that checks join parameters, starts RoomActivity with them as extras, and forwards
 * join failures and class start to the callbacks registered through regiestInterface. Both join
 * paths end in open; the playback path first turns a query string into the same kind of parameter
 * map. The callbacks are plain fields, so events that arrive before registration are dropped.
 */
package com.zalnotra.room;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.zalnotra.interfaces.JoinmeetingCallBack;
import com.zalnotra.interfaces.MeetingNotify;
import com.zalnotra.ui.RoomActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 课堂入口：检查参数后打开课堂页面，并把课堂状态转给注册的回调。
 */
public class RoomClient {
    public static String webServer = "global.talk-cloud.net";
    private static RoomClient instance;
    private MeetingNotify meetingNotify;
    private JoinmeetingCallBack joinCallBack;

    public static synchronized RoomClient getInstance() {
        if (instance == null) {
            instance = new RoomClient();
        }
        return instance;
    }

    public void regiestInterface(MeetingNotify notify, JoinmeetingCallBack callBack) {
        meetingNotify = notify;
        joinCallBack = callBack;
    }

    public void joinRoom(Activity activity, Map<String, Object> params) {
        open(activity, params, false);
    }

    /**
     * query 形如 serial=1&host=h&userid=2&type=3&path=…
     */
    public void joinPlayBackRoom(Activity activity, String query) {
        Map<String, Object> params = new HashMap<>();
        // Only the first '=' splits a pair, and both sides are percent-decoded. For example,
        // serial=1&nick%20name=a=b maps serial to 1 and "nick name" to a=b. Pairs with no '=' or
        // with an empty key are skipped.
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                params.put(Uri.decode(pair.substring(0, i)), Uri.decode(pair.substring(i + 1)));
            }
        }
        open(activity, params, true);
    }

    private void open(Activity activity, Map<String, Object> params, boolean playback) {
        String serial = value(params, "serial");
        // An absent or empty serial reports 4007 and opens nothing.
        if (TextUtils.isEmpty(serial)) {
            onJoinFailed(4007);
            return;
        }
        Intent intent = new Intent(activity, RoomActivity.class);
        intent.putExtra(RoomActivity.KEY_SERIAL, serial);
        intent.putExtra(RoomActivity.KEY_NICKNAME, value(params, "nickname"));
        intent.putExtra(RoomActivity.KEY_USERID, value(params, "userid"));
        // Role defaults to 2 when userrole is missing or empty; otherwise it must parse as an int,
        // or parseInt throws.
        intent.putExtra(RoomActivity.KEY_ROLE, TextUtils.isEmpty(value(params, "userrole")) ? 2 : Integer.parseInt(value(params, "userrole")));
        intent.putExtra(RoomActivity.KEY_PLAYBACK, playback);
        activity.startActivity(intent);
    }

    private static String value(Map<String, Object> params, String key) {
        Object v = params.get(key);
        // Missing keys read as empty strings, never null, so callers test them with isEmpty.
        return v == null ? "" : String.valueOf(v);
    }

    public void onJoinFailed(int error) {
        if (joinCallBack != null) {
            joinCallBack.onJoinFailed(error);
        }
    }

    public void onClassBegin() {
        if (meetingNotify != null) {
            meetingNotify.onClassBegin();
        }
    }
}
