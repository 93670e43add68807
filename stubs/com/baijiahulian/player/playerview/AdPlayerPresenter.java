// Stand-in for the BJY player's ad video presenter: plays the ad URL in the given view and reports to the listener.
package com.baijiahulian.player.playerview;

import android.content.Context;

import com.baijiahulian.player.videoview.BJVideoView;

public class AdPlayerPresenter {
    private final ADPlayListener listener;
    private final BJVideoView videoView;

    public AdPlayerPresenter(ADPlayListener listener, BJVideoView videoView) {
        this.listener = listener;
        this.videoView = videoView;
    }

    public void initPartner(long partnerId) {
    }

    public int getPlayPosition() {
        return videoView.getCurrentPosition();
    }

    public void loadAdVideo(String url, boolean autoPlay, Context context, final int contentType, int position) {
        videoView.setOnPreparedListener(mp -> listener.onAdPrepared(contentType));
        videoView.setOnWillPlayListener(mp -> listener.onAdWillPlay(contentType));
        videoView.setOnCompletionListener(mp -> listener.onAdPlayFinish(contentType, true));
        videoView.setOnErrorListener((mp, what, extra) -> {
            listener.onAdPlayFinish(contentType, false);
            return true;
        });
        videoView.setAutoPlay(autoPlay);
        videoView.setVideoPath(url);
        videoView.play(position);
    }
}
