/*
 * Replays the recording named by the id extra. The source becomes id?token=token, for example
 * v1?token=t, and the screen has a media controller and no chat input.
 */
package com.zalrerex.cloudlive.activity;

import android.widget.MediaController;

/**
 * 回放：播放 id 对应的录像，带进度控制条，无聊天输入。
 */
public class PlaybackNativeActivity extends LiveNativeActivity {

    @Override
    protected String getSource(String token) {
        videoView.setMediaController(new MediaController(this));
        return getIntent().getStringExtra("id") + "?token=" + token;
    }

    @Override
    protected void initInput() {
    }
}
