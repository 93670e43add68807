/*
 * Holds the callback type for events from the signaling socket.
 */
package com.velmeren.signaling.io.tksocket.emitter;

public class Emitter {
    /**
     * 事件监听，args 为事件参数。
     */
    public interface Listener {
        void call(Object... args);
    }
}
