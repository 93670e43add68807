// Stand-in for the BJY live classroom UI SDK: entering a room opens LiveRoomActivity, a plain room screen.
package com.baijiahulian.live.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baijiahulian.livecore.context.LPConstants;

public class LiveSDKWithUI {
    public static class LiveRoomUserModel {
        final String name, avatar, number;
        final LPConstants.LPUserType type;

        public LiveRoomUserModel(String name, String avatar, String number, LPConstants.LPUserType type) {
            this.name = name;
            this.avatar = avatar;
            this.number = number;
            this.type = type;
        }
    }

    public interface LiveSDKEnterRoomListener {
        void onError(String error);
    }

    public static void disableSpeakQueuePlaceholder() {
    }

    public static void enterRoom(Context context, long roomId, String sign, LiveRoomUserModel user, LiveSDKEnterRoomListener listener) {
        if (roomId <= 0 || TextUtils.isEmpty(sign) || user == null) {
            if (listener != null) listener.onError("invalid room id, sign or user");
            return;
        }
        Intent intent = new Intent(context, LiveRoomActivity.class)
                .putExtra("roomId", roomId).putExtra("name", user.name).putExtra("role", user.type.name());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
