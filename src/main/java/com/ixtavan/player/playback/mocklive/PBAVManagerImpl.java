/*
 * Creates one do-nothing player and recorder per manager and returns the same instances on every
 * call; destroy releases nothing.
 */
package com.ixtavan.player.playback.mocklive;

import com.baijiahulian.livecore.wrapper.LPAVManager;
import com.baijiahulian.livecore.wrapper.LPPlayer;
import com.baijiahulian.livecore.wrapper.LPRecorder;

/**
 * Audio/video manager of a playback room: its player and recorder do nothing.
 */
public class PBAVManagerImpl implements LPAVManager {
    /**
     * Final and created eagerly, so getPlayer and getRecorder never return null.
     */
    private final LPPlayer player = new PBPlayerImpl();
    private final LPRecorder recorder = new PBRecorderImpl();

    @Override
    public LPPlayer getPlayer() {
        return player;
    }

    @Override
    public LPRecorder getRecorder() {
        return recorder;
    }

    @Override
    public void destroy() {
    }
}
