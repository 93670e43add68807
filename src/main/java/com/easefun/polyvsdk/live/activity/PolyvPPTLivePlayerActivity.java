/*
 * Live screen that replaces plain playback: it adds a PPT drawing view that fills the PPT layout,
 * links it to the chat manager and the video view, and starts the stream in PPT mode. PPT load
 * errors go to the same status text as playback errors.
 */
package com.easefun.polyvsdk.live.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.easefun.polyvsdk.R;
import com.easefun.polyvsdk.live.chat.PolyvLivePPTLoadErrorListener;
import com.easefun.polyvsdk.live.chat.PolyvLiveSurfaceView;

/**
 * 三分屏（PPT）直播：在普通直播之外按聊天室的PPT数据绘制课件
 */
public class PolyvPPTLivePlayerActivity extends PolyvLivePlayerActivity {
    private PolyvLiveSurfaceView pptView;

    public static Intent newIntent(Context context, String userId, String channelId, String chatUserId, String nickName, boolean isNormalLivePlayBack) {
        return fillIntent(new Intent(context, PolyvPPTLivePlayerActivity.class), userId, channelId, chatUserId, nickName, isNormalLivePlayBack);
    }

    @Override
    protected void play() {
        pptView = new PolyvLiveSurfaceView(this);
        ((ViewGroup) findViewById(R.id.polyv_live_ppt_layout)).addView(pptView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pptView.setLoadErrorListener(new PolyvLivePPTLoadErrorListener() {
            @Override
            public void onError(String tips, int code) {
                showStatus(tips);
            }
        });
        // initParams needs chatManager, which the base onCreate creates before it calls play().
        pptView.initParams(chatManager, videoView);
        videoView.setPPTLiveDrawView(pptView, true);
        videoView.setPPTLivePlay(userId, channelId);
    }
}
