/*
 * Single-method callback that receives the player's load state as an int code.
 */
package com.zalrerex.sdk.event;

/**
 * Told when the player starts or stops buffering (IMediaPlayer.MEDIA_INFO_BUFFERING_START/END).
 */
public interface OnPlayerLoadStateChangeListener {
    void onPlayerLoadStateChange(int loadState);
}
