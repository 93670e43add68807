// Stand-in for the Polyv live SDK's auxiliary (advert / preload reminder) video view.
// No advert host is reachable, so a queued advert ends at once and hands playback back to the live
// view.
package com.easefun.polyvsdk.live.video.auxiliary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.easefun.polyvsdk.live.vo.PolyvLiveChannelVO;

public class PolyvLiveAuxiliaryVideoView extends AuxiliaryVideoView {
    private boolean openAd, openRemind, running;
    private int remindType;
    private PolyvLiveChannelVO channelVO;
    private String playId;
    private View bufferingView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PolyvLiveAuxiliaryVideoView(Context context) { super(context); }

    public PolyvLiveAuxiliaryVideoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOpenAd(boolean openAd) { this.openAd = openAd; }

    public void setOpenRemind(boolean openRemind, int type) { this.openRemind = openRemind; this.remindType = type; }

    public void setPlayerBufferingIndicator(View view) { bufferingView = view; }

    public void setData(PolyvLiveChannelVO channelVO, int loadDuration) { this.channelVO = channelVO; }

    public void setPlayId(String playId) { this.playId = playId; }

    public boolean isRunning() { return running; }

    public void playNext() {
        running = false;
        hide();
        callOnAuxiliaryPlayEndListener(false);
    }

    public void start() { if (running) callOnVideoPlayListener(); }

    public void pause() { if (running) callOnVideoPauseListener(); }

    public void hide() {
        running = false;
        handler.post(new Runnable() { public void run() { setVisibility(GONE); } });
    }

    public void release() { running = false; }

    public void destroy() { release(); clearListener(); channelVO = null; }
}
