/*
 * Declares access to one player and one recorder, plus a destroy call.
 */
package com.baijiahulian.livecore.wrapper;

public interface LPAVManager {
    LPPlayer getPlayer();
    LPRecorder getRecorder();
    void destroy();
}
