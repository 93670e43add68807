// Stand-in for the Polyv live SDK's play-type lookup.
// There is no live host to ask, so every channel is answered as a plain live room (PLAYTYPE_LIVE)
// that is on air.
package com.easefun.polyvsdk.live.chat.playback.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.easefun.polyvsdk.live.chat.playback.api.entity.PolyvLiveChannelJsonEntity;
import com.easefun.polyvsdk.live.chat.playback.api.entity.PolyvLivePlaybackEntity;
import com.easefun.polyvsdk.live.chat.playback.api.listener.PolyvLivePlaybackListener;

public class PolyvLivePlayback {
    /**
     * appId and appSecret are ignored here, while the SDK uses them for its request to the live
     * host.
     */
    public void getLivePlayback(String appId, String appSecret, final String userId, final String channelId, final PolyvLivePlaybackListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(channelId)) {
                    listener.fail("userId or channelId is empty", 1);
                    return;
                }
                PolyvLivePlaybackEntity entity = new PolyvLivePlaybackEntity(new PolyvLiveChannelJsonEntity(
                        channelId, channelId, "", null, null, null, "alone", null, "", userId, 6, ""));
                entity.playType = PolyvLivePlaybackEntity.PLAYTYPE_LIVE;
                entity.isLiving = true;
                listener.success(entity);
            }
        });
    }
}
