// Stand-in for the BJY player's token refresh callbacks.
package com.baijiahulian.player;

public interface OnTokenInvalidContract {
    interface OnTokenFetchedListener {
        void onTokenFetchSuccess(String token);
    }

    interface onVideoTokenInvalidListener {
        void onTokenInvalid(long videoId, OnTokenFetchedListener listener);
    }

    interface onPlaybackTokenInvalidListener {
        void onTokenInvalid(long roomId, long sessionId, OnTokenFetchedListener listener);
    }
}
