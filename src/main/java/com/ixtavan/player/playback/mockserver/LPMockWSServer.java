/*
 * Gives subclasses a socket whose receive path is fed by the signal engine. The constructor
 * registers receive as the engine's only listener, replacing any earlier one.
 */
package com.ixtavan.player.playback.mockserver;

import com.baijiahulian.livecore.network.LPWSServer;
import com.ixtavan.player.sae.SAEngine;

/**
 * Room socket of a playback: its messages come from the signal engine instead of a connection.
 */
public abstract class LPMockWSServer extends LPWSServer {
    private final SAEngine saEngine;

    public LPMockWSServer(SAEngine saEngine) {
        this.saEngine = saEngine;
        saEngine.setOnMessageListener(this::receive);
    }

    public SAEngine getSAEngine() {
        return saEngine;
    }
}
