/*
 * Plays a stream chosen from the token extra, with a buffering spinner over the video and a local
 * chat list below it. onCreate fixes an order that subclasses rely on: root exists before
 * initInput runs, videoView exists before getSource runs, and the load listener is registered by
 * name in ListenerManager before playback starts. Pausing and resuming the screen pause and
 * restart the video. Destroying it drops the listener and releases the player.
 */
package com.zalrerex.cloudlive.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.zalrerex.media.player.TFVideoView;
import com.zalrerex.sdk.event.ListenerManager;
import com.zalrerex.sdk.event.OnPlayerLoadStateChangeListener;

import java.util.ArrayList;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 直播间：按 token 播放直播流，下方是聊天区。
 */
public class LiveNativeActivity extends Activity {
    /**
     * The name under which the load listener is registered and later removed; both calls must use
     * the same name.
     */
    private static final String LOAD_LISTENER = "playerLoadStateChangeListener";
    protected TFVideoView videoView;
    protected LinearLayout root;
    private ProgressBar loading;
    private ArrayAdapter<String> chatAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String token = getIntent().getStringExtra("token");
        // A missing or empty token closes the screen before any view or player is made, so the
        // later lifecycle methods find videoView null.
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(this, "直播参数错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout videoLayout = new FrameLayout(this);
        videoView = new TFVideoView(this);
        loading = new ProgressBar(this);
        videoLayout.addView(videoView, new FrameLayout.LayoutParams(-1, -1));
        videoLayout.addView(loading, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        // Height is width × 9 / 16 in integer pixels, so a 1080-pixel-wide screen gives 607.
        root.addView(videoLayout, new LinearLayout.LayoutParams(-1, getResources().getDisplayMetrics().widthPixels * 9 / 16));
        ListView chatList = new ListView(this);
        chatAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        chatList.setAdapter(chatAdapter);
        root.addView(chatList, new LinearLayout.LayoutParams(-1, 0, 1));
        initInput();
        setContentView(root);

        ListenerManager.getInstance().setListener(LOAD_LISTENER, new OnPlayerLoadStateChangeListener() {
            @Override
            public void onPlayerLoadStateChange(int loadState) {
                // The spinner shows only for BUFFERING_START; every other state hides it.
                loading.setVisibility(loadState == IMediaPlayer.MEDIA_INFO_BUFFERING_START ? View.VISIBLE : View.GONE);
            }
        });
        videoView.setMediaBufferingIndicator(loading);
        // getSource runs after videoView exists, so an override may configure the view there.
        videoView.setVideoPath(getSource(token));
        videoView.start();
    }

    /**
     * 直播流由 token 确定。
     */
    protected String getSource(String token) {
        return token;
    }

    /**
     * 聊天输入框：发出的消息显示在聊天区。
     */
    protected void initInput() {
        LinearLayout inputLayout = new LinearLayout(this);
        final EditText input = new EditText(this);
        input.setHint("请输入聊天内容");
        Button send = new Button(this);
        send.setText("发送");
        inputLayout.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputLayout.addView(send);
        root.addView(inputLayout);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                // Input that is blank after trimming adds nothing; messages only go into the local
                // list, marked as the user's own.
                if (text.isEmpty()) {
                    return;
                }
                chatAdapter.add("我：" + text);
                input.setText("");
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Guards the early-finish path, in which videoView was never created.
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes by name whatever listener is stored under it at that moment.
        ListenerManager.getInstance().removeListener(LOAD_LISTENER);
        if (videoView != null) {
            videoView.release();
        }
    }
}
