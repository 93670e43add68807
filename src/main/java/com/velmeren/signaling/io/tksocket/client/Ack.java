/*
 * Callback run with the server's reply arguments to one emit.
 */
package com.velmeren.signaling.io.tksocket.client;

/**
 * 服务端对 emit 的应答。
 */
public interface Ack {
    void call(Object... args);
}
