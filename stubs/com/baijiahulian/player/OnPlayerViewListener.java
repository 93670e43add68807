// Stand-in for the BJY player view listener.
package com.baijiahulian.player;

import com.baijiahulian.common.networkv2.HttpException;
import com.baijiahulian.player.bean.SectionItem;
import com.baijiahulian.player.bean.VideoItem;

public interface OnPlayerViewListener {
    void onVideoInfoInitialized(BJPlayerView playerView, HttpException exception);

    void onPause(BJPlayerView playerView);

    void onPlay(BJPlayerView playerView);

    void onError(BJPlayerView playerView, int code);

    void onUpdatePosition(BJPlayerView playerView, int position);

    void onSeekComplete(BJPlayerView playerView, int position);

    void onSpeedUp(BJPlayerView playerView, float speed);

    void onVideoDefinition(BJPlayerView playerView, int definition);

    void onPlayCompleted(BJPlayerView playerView, VideoItem videoItem, SectionItem nextSection);

    void onVideoPrepared(BJPlayerView playerView);

    void onCaton(BJPlayerView playerView);

    String getVideoTokenWhenInvalid();
}
