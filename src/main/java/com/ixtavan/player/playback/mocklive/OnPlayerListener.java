/*
 * Callbacks that a playback room forwards from its player to its screen. Every call carries the
 * BJPlayerView it came from, so one listener can serve several views. Implementers must write all
 * ten methods, because none has a default.
 */
package com.ixtavan.player.playback.mocklive;

import com.baijiahulian.common.networkv2.HttpException;
import com.baijiahulian.player.BJPlayerView;
import com.baijiahulian.player.bean.SectionItem;
import com.baijiahulian.player.bean.VideoItem;

/**
 * Player events a playback room passes on to its screen.
 */
public interface OnPlayerListener {
    void onVideoInfoInitialized(BJPlayerView playerView, int duration, HttpException e);

    void onVideoPrepared(BJPlayerView playerView);

    void onPause(BJPlayerView playerView);

    void onPlay(BJPlayerView playerView);

    void onError(BJPlayerView playerView, int code);

    void onUpdatePosition(BJPlayerView playerView, int position);

    void onSeekComplete(BJPlayerView playerView, int position);

    void onSpeedUp(BJPlayerView playerView, float speed);

    void onVideoDefinition(BJPlayerView playerView, int definition);

    void onPlayCompleted(BJPlayerView playerView, VideoItem videoItem, SectionItem sectionItem);
}
