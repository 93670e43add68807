/*
 * Builds the socket.io client socket for the uri and options and wraps it in the local Socket; a
 * malformed uri throws URISyntaxException.
 */
package com.velmeren.signaling.io.tksocket.client;

import java.net.URISyntaxException;

/**
 * 信令 socket 的工厂，建在 socket.io 客户端之上。
 */
public class IO {
    /**
     * callFactory/webSocketFactory、transports、forceNew、reconnection 等同 socket.io 的选项。
     */
    public static class Options extends io.socket.client.IO.Options {
    }

    public static Socket socket(String uri, Options opts) throws URISyntaxException {
        return new Socket(io.socket.client.IO.socket(uri, opts));
    }
}
