/*
 * Plays one live channel. onCreate reads the user and channel ids from the intent, wires the video
 * view's prepared, error and no-live callbacks to a status text, and logs into the channel's chat
 * room before calling play(). The status text shows a message while connecting or after a failure
 * and is hidden once the stream is prepared. play() is the hook a subclass overrides, and it
 * relies on videoView, chatManager, userId and channelId already being set. Pause and resume are
 * forwarded to the player; destroy leaves the chat and then destroys the player.
 */
package com.easefun.polyvsdk.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.easefun.polyvsdk.R;
import com.easefun.polyvsdk.live.chat.PolyvChatManager;
import com.easefun.polyvsdk.live.chat.PolyvChatMessage;
import com.easefun.polyvsdk.live.video.PolyvLivePlayErrorReason;
import com.easefun.polyvsdk.live.video.PolyvLiveVideoView;
import com.easefun.polyvsdk.live.video.PolyvLiveVideoViewListener;

/**
 * 普通直播：进入频道的聊天室并播放直播流，退出时离开聊天室并销毁播放器
 */
public class PolyvLivePlayerActivity extends FragmentActivity {
    /**
     * Intent extra keys. Subclasses build intents through fillIntent, so every live screen reads
     * the same extras.
     */
    protected static final String KEY_USER_ID = "userId";
    protected static final String KEY_CHANNEL_ID = "channelId";
    protected static final String KEY_CHAT_USER_ID = "chatUserId";
    protected static final String KEY_NICKNAME = "nickName";
    protected static final String KEY_NORMAL_LIVE_PLAYBACK = "isNormalLivePlayBack";

    protected PolyvLiveVideoView videoView;
    protected PolyvChatManager chatManager;
    protected TextView statusView;
    protected String userId, channelId;

    public static Intent newIntent(Context context, String userId, String channelId, String chatUserId, String nickName, boolean isNormalLivePlayBack) {
        return fillIntent(new Intent(context, PolyvLivePlayerActivity.class), userId, channelId, chatUserId, nickName, isNormalLivePlayBack);
    }

    /**
     * Shared by this class's newIntent and by subclasses, so the only difference between their
     * intents is the target class.
     */
    protected static Intent fillIntent(Intent intent, String userId, String channelId, String chatUserId, String nickName, boolean isNormalLivePlayBack) {
        return intent.putExtra(KEY_USER_ID, userId).putExtra(KEY_CHANNEL_ID, channelId).putExtra(KEY_CHAT_USER_ID, chatUserId)
                .putExtra(KEY_NICKNAME, nickName).putExtra(KEY_NORMAL_LIVE_PLAYBACK, isNormalLivePlayBack);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.polyv_activity_live_player);
        Intent intent = getIntent();
        userId = intent.getStringExtra(KEY_USER_ID);
        channelId = intent.getStringExtra(KEY_CHANNEL_ID);
        statusView = (TextView) findViewById(R.id.polyv_live_status);
        videoView = (PolyvLiveVideoView) findViewById(R.id.polyv_live_video_view);
        videoView.setPlayerBufferingIndicator((ProgressBar) findViewById(R.id.polyv_live_loading));
        // A missing extra defaults to false.
        videoView.setOpenNotLivePlayback(intent.getBooleanExtra(KEY_NORMAL_LIVE_PLAYBACK, false));
        videoView.setOnPreparedListener(new PolyvLiveVideoViewListener.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // A later error or no-live callback shows the status text again through
                // showStatus.
                statusView.setVisibility(View.GONE);
            }
        });
        videoView.setOnVideoPlayErrorListener(new PolyvLiveVideoViewListener.OnVideoPlayErrorListener() {
            @Override
            public void onVideoPlayError(PolyvLivePlayErrorReason reason) {
                showStatus("直播加载失败(" + reason.getType() + ")" + reason.getErrorMsg());
            }
        });
        videoView.setOnNoLiveAtPresentListener(new PolyvLiveVideoViewListener.OnNoLiveAtPresentListener() {
            @Override
            public void onNoLiveAtPresent() {
                showStatus("暂无直播");
            }
        });

        chatManager = new PolyvChatManager();
        chatManager.setOnChatManagerListener(new PolyvChatManager.ChatManagerListener() {
            @Override
            public void connectStatus(PolyvChatManager.ConnectStatus status) {
                // Only a failed login is shown. Other connection states leave the status text as
                // it is.
                if (status == PolyvChatManager.ConnectStatus.LOGINFAIL) {
                    showStatus("聊天室登录失败");
                }
            }

            @Override
            public void receiveChatMessage(PolyvChatMessage chatMessage) {
            }
        });
        // chatManager is created before play() runs, because the PPT subclass's play() passes it
        // to its view.
        chatManager.login(channelId, intent.getStringExtra(KEY_CHAT_USER_ID), intent.getStringExtra(KEY_NICKNAME));
        // Shown before playback starts, so it stays visible until onPrepared hides it or an error
        // replaces its text.
        showStatus("直播连接中");
        play();
    }

    /** 开始播放，PPT直播改为同时绘制PPT */
    protected void play() {
        videoView.setLivePlay(userId, channelId);
    }

    protected void showStatus(String text) {
        statusView.setText(text);
        statusView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.onActivityResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Called from onPause, so the player is stopped whenever the activity leaves the
        // foreground and resumed in onResume.
        videoView.onActivityStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both objects were created in onCreate, so they are never null here. Chat disconnects
        // before the player is destroyed.
        chatManager.disconnect();
        videoView.destroy();
    }
}
