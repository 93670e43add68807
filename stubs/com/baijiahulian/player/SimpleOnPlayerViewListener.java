// Stand-in for the BJY player's no-op view listener.
package com.baijiahulian.player;

import com.baijiahulian.common.networkv2.HttpException;
import com.baijiahulian.player.bean.SectionItem;
import com.baijiahulian.player.bean.VideoItem;

public class SimpleOnPlayerViewListener implements OnPlayerViewListener {
    public void onVideoInfoInitialized(BJPlayerView playerView, HttpException exception) {}
    public void onPause(BJPlayerView playerView) {}
    public void onPlay(BJPlayerView playerView) {}
    public void onError(BJPlayerView playerView, int code) {}
    public void onUpdatePosition(BJPlayerView playerView, int position) {}
    public void onSeekComplete(BJPlayerView playerView, int position) {}
    public void onSpeedUp(BJPlayerView playerView, float speed) {}
    public void onVideoDefinition(BJPlayerView playerView, int definition) {}
    public void onPlayCompleted(BJPlayerView playerView, VideoItem videoItem, SectionItem nextSection) {}
    public void onVideoPrepared(BJPlayerView playerView) {}
    public void onCaton(BJPlayerView playerView) {}

    public String getVideoTokenWhenInvalid() {
        return null;
    }
}
