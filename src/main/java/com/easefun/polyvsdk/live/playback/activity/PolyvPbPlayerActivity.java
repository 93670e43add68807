/*
 * Plays a recorded live session. Static builders put the source into an intent: either a vid with
 * bitrate and a local-only flag, or a direct URL. Optional helpers add a playback parameter or
 * chat login extras. onCreate wires the media controller, buffering indicator and status text to
 * the video view, logs into chat only when asked, and then picks the source. The prepared callback
 * hides the status and honours the start-now flag, and play errors show a message. Lifecycle calls
 * are forwarded to the player, and chat is disconnected only if it was created.
 */
package com.easefun.polyvsdk.live.playback.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.easefun.polyvsdk.R;
import com.easefun.polyvsdk.live.chat.PolyvChatManager;
import com.easefun.polyvsdk.live.video.PolyvPlaybackParam;
import com.easefun.polyvsdk.player.PolyvPlayerMediaController;
import com.easefun.polyvsdk.util.PolyvErrorMessageUtils;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;

/**
 * 直播回放：按点播vid或回放地址播放录制的直播，可同时进入该频道的聊天室
 */
public class PolyvPbPlayerActivity extends FragmentActivity {
    protected static final String KEY_VID = "vid";
    protected static final String KEY_BITRATE = "bitrate";
    protected static final String KEY_START_NOW = "startNow";
    protected static final String KEY_MUST_FROM_LOCAL = "isMustFromLocal";
    protected static final String KEY_URL = "url";
    protected static final String KEY_TITLE = "title";
    protected static final String KEY_NORMAL_LIVE_PLAYBACK = "isNormalLivePlayBack";
    protected static final String KEY_PLAYBACK_PARAM = "playbackParam";
    protected static final String KEY_USER_ID = "userId";
    protected static final String KEY_CHANNEL_ID = "channelId";
    protected static final String KEY_CHAT_USER_ID = "chatUserId";
    protected static final String KEY_NICKNAME = "nickName";
    protected static final String KEY_JOIN_CHAT = "isJoinChat";

    protected PolyvVideoView videoView;
    protected PolyvChatManager chatManager;
    protected TextView statusView;

    public static Intent newVidIntent(Context context, String vid, int bitrate, boolean startNow, boolean isMustFromLocal, boolean isNormalLivePlayBack) {
        return new Intent(context, PolyvPbPlayerActivity.class).putExtra(KEY_VID, vid).putExtra(KEY_BITRATE, bitrate).putExtra(KEY_START_NOW, startNow)
                .putExtra(KEY_MUST_FROM_LOCAL, isMustFromLocal).putExtra(KEY_NORMAL_LIVE_PLAYBACK, isNormalLivePlayBack);
    }

    /**
     * A URL source always starts at once and carries a title for the controller. It has no vid,
     * and onCreate uses that to tell the two kinds apart.
     */
    public static Intent newUrlIntent(Context context, String url, String title, boolean isNormalLivePlayBack) {
        return new Intent(context, PolyvPbPlayerActivity.class).putExtra(KEY_URL, url).putExtra(KEY_TITLE, title)
                .putExtra(KEY_START_NOW, true).putExtra(KEY_NORMAL_LIVE_PLAYBACK, isNormalLivePlayBack);
    }

    public static Intent addPlaybackParam(Intent intent, PolyvPlaybackParam playbackParam) {
        return intent.putExtra(KEY_PLAYBACK_PARAM, playbackParam);
    }

    /**
     * These extras are used only when isJoinChat is true. Without it onCreate creates no chat
     * manager.
     */
    public static Intent addChatExtra(Intent intent, String userId, String channelId, String chatUserId, String nickName, boolean isJoinChat) {
        return intent.putExtra(KEY_USER_ID, userId).putExtra(KEY_CHANNEL_ID, channelId).putExtra(KEY_CHAT_USER_ID, chatUserId)
                .putExtra(KEY_NICKNAME, nickName).putExtra(KEY_JOIN_CHAT, isJoinChat);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.polyv_activity_pb_player);
        final Intent intent = getIntent();
        statusView = (TextView) findViewById(R.id.polyv_pb_status);
        videoView = (PolyvVideoView) findViewById(R.id.polyv_pb_video_view);
        PolyvPlayerMediaController controller = (PolyvPlayerMediaController) findViewById(R.id.polyv_pb_media_controller);
        // A vid intent carries no title, so the controller gets null there.
        controller.setVidTitle(intent.getStringExtra(KEY_TITLE));
        videoView.setMediaController(controller);
        videoView.setPlayerBufferingIndicator(findViewById(R.id.polyv_pb_loading));
        videoView.setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                statusView.setVisibility(View.GONE);
                // A missing flag defaults to true, so only an explicit false from newVidIntent
                // pauses the video right after it is prepared.
                if (!intent.getBooleanExtra(KEY_START_NOW, true)) {
                    videoView.pause();
                }
            }
        });
        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(int errorReason) {
                // Maps the numeric reason to a readable message and shows it in the status text.
                statusView.setText(PolyvErrorMessageUtils.getPlayErrorMessage(errorReason));
                statusView.setVisibility(View.VISIBLE);
                return true;
            }
        });
        // chatManager stays null unless the flag is set, which is why onDestroy checks it.
        if (intent.getBooleanExtra(KEY_JOIN_CHAT, false)) {
            chatManager = new PolyvChatManager();
            chatManager.login(intent.getStringExtra(KEY_CHANNEL_ID), intent.getStringExtra(KEY_CHAT_USER_ID), intent.getStringExtra(KEY_NICKNAME));
        }
        String vid = intent.getStringExtra(KEY_VID);
        // A non-empty vid takes priority over the URL, so an intent with both plays the vid. When
        // absent, bitrate defaults to 0 and the local-only flag to false.
        if (!TextUtils.isEmpty(vid)) {
            videoView.setVid(vid, intent.getIntExtra(KEY_BITRATE, 0), intent.getBooleanExtra(KEY_MUST_FROM_LOCAL, false));
        } else {
            videoView.setVideoPath(intent.getStringExtra(KEY_URL));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.onActivityResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Called from onPause, so playback stops whenever the activity leaves the foreground and
        // resumes with onResume.
        videoView.onActivityStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (chatManager != null) {
            chatManager.disconnect();
        }
        videoView.destroy();
    }
}
