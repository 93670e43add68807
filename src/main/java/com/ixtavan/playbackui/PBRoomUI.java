/*
 * Checks the ids and the token, then starts PBRoomActivity with them as extras. Every failure,
 * whether here or later from the activity, goes through onFailed to the one listener kept in a
 * static field.
 */
package com.ixtavan.playbackui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baijiahulian.livecore.context.LPConstants;

/**
 * Opens the playback room screen for a recorded class.
 */
public class PBRoomUI {
    public interface OnEnterPBRoomFailedListener {
        void onEnterPBRoomFailed(String error);
    }

    /**
     * Static, so it holds the latest caller's listener until the next enterPBRoom call replaces
     * it.
     */
    private static OnEnterPBRoomFailedListener failedListener;

    /**
     * roomId and sessionId must be numbers ("-1" for the whole class); errors, also those of loading the room
     * later, go to the listener.
     */
    public static void enterPBRoom(Context context, String roomId, String token, String sessionId,
                                   LPConstants.LPDeployType deployType, OnEnterPBRoomFailedListener listener) {
        failedListener = listener;
        long room, session;
        try {
            room = Long.parseLong(roomId);
            // An empty or null session means -1. A null or non-numeric room id, such as "12a",
            // throws NumberFormatException.
            session = TextUtils.isEmpty(sessionId) ? -1 : Long.parseLong(sessionId);
        } catch (NumberFormatException e) {
            onFailed("room id or session id is not a number");
            return;
        }
        if (TextUtils.isEmpty(token)) {
            onFailed("token is empty");
            return;
        }
        Intent intent = new Intent(context, PBRoomActivity.class)
                .putExtra(PBRoomActivity.ROOM_ID, room)
                .putExtra(PBRoomActivity.SESSION_ID, session)
                .putExtra(PBRoomActivity.TOKEN, token)
                .putExtra(PBRoomActivity.DEPLOY, deployType);
        // Starting an activity from a non-activity context, such as the application context,
        // requires a new task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static void onFailed(String error) {
        if (failedListener != null) failedListener.onEnterPBRoomFailed(error);
    }
}
