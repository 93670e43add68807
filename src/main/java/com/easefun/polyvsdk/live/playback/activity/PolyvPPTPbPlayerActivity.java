/*
 * Adds a PPT view to playback. The intent builders reuse the base builders, retarget the intent to
 * this class and add the session id and PPT flag. onCreate runs the base setup first so that
 * videoView and statusView exist. It then adds the PPT view, ties it to the video view and loads
 * the session's PPT data only when both the flag and the session id are present.
 */
package com.easefun.polyvsdk.live.playback.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.easefun.polyvsdk.R;
import com.easefun.polyvsdk.live.chat.PolyvLivePPTLoadErrorListener;
import com.easefun.polyvsdk.live.chat.PolyvLiveSurfaceView;

/**
 * 三分屏（PPT）回放：回放视频之外，按录制场次的PPT数据同步绘制课件
 */
public class PolyvPPTPbPlayerActivity extends PolyvPbPlayerActivity {
    private static final String KEY_SESSION_ID = "sessionId";
    private static final String KEY_HAS_PPT = "hasPPT";
    private PolyvLiveSurfaceView pptView;

    public static Intent newVidIntent(Context context, String vid, int bitrate, boolean startNow, boolean isMustFromLocal, String sessionId, boolean hasPPT, boolean isNormalLivePlayBack) {
        // setClass changes the target and keeps every extra the base builder added.
        return PolyvPbPlayerActivity.newVidIntent(context, vid, bitrate, startNow, isMustFromLocal, isNormalLivePlayBack)
                .setClass(context, PolyvPPTPbPlayerActivity.class).putExtra(KEY_SESSION_ID, sessionId).putExtra(KEY_HAS_PPT, hasPPT);
    }

    public static Intent newUrlIntent(Context context, String url, String title, String sessionId, boolean hasPPT, boolean isNormalLivePlayBack) {
        return PolyvPbPlayerActivity.newUrlIntent(context, url, title, isNormalLivePlayBack)
                .setClass(context, PolyvPPTPbPlayerActivity.class).putExtra(KEY_SESSION_ID, sessionId).putExtra(KEY_HAS_PPT, hasPPT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pptView = new PolyvLiveSurfaceView(this);
        ((ViewGroup) findViewById(R.id.polyv_pb_ppt_layout)).addView(pptView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pptView.setLoadErrorListener(new PolyvLivePPTLoadErrorListener() {
            @Override
            public void onError(String tips, int code) {
                // Writes statusView directly, so PPT errors appear in the same place as play
                // errors.
                statusView.setText(tips);
                statusView.setVisibility(View.VISIBLE);
            }
        });
        pptView.initParams(videoView);
        String sessionId = getIntent().getStringExtra(KEY_SESSION_ID);
        // A missing flag counts as no PPT, and a null or empty session id skips loading, which
        // leaves the PPT view blank.
        if (getIntent().getBooleanExtra(KEY_HAS_PPT, false) && !TextUtils.isEmpty(sessionId)) {
            // The vid extra is null for a URL intent, because newUrlIntent never puts it.
            pptView.setPPTPlaybackData(getIntent().getStringExtra(KEY_VID), sessionId, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The base onDestroy releases the chat and the player first, and then the PPT view is
        // destroyed.
        pptView.destroy();
    }
}
