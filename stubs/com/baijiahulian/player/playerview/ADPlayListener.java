// Stand-in for the BJY player's ad video listener.
package com.baijiahulian.player.playerview;

public interface ADPlayListener {
    void onAdWillPlay(int contentType);

    void onAdPrepared(int contentType);

    void onAdPlayFinish(int contentType, boolean success);
}
