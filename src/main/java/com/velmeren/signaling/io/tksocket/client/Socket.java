/*
 * Thin wrapper that forwards every call to the socket.io client socket it holds, adapting the
 * local Listener and Ack types to the library's. Its methods return this, so calls can be chained.
 */
package com.velmeren.signaling.io.tksocket.client;

import com.velmeren.signaling.io.tksocket.emitter.Emitter;

/**
 * 一条信令连接。
 */
public class Socket {
    private final io.socket.client.Socket socket;

    Socket(io.socket.client.Socket socket) {
        this.socket = socket;
    }

    /**
     * Each call adds another library listener, so registering the same listener twice calls it
     * twice.
     */
    public Socket on(String event, final Emitter.Listener listener) {
        socket.on(event, new io.socket.emitter.Emitter.Listener() {
            @Override
            public void call(Object... args) {
                listener.call(args);
            }
        });
        return this;
    }

    public Socket connect() {
        socket.connect();
        return this;
    }

    public boolean connected() {
        return socket.connected();
    }

    public Socket close() {
        socket.close();
        return this;
    }

    public Socket disconnect() {
        socket.disconnect();
        return this;
    }

    /**
     * The array goes out as the event's arguments, and ack runs with the arguments of the server's
     * reply.
     */
    public Socket emit(String event, Object[] args, final Ack ack) {
        socket.emit(event, args, new io.socket.client.Ack() {
            @Override
            public void call(Object... a) {
                ack.call(a);
            }
        });
        return this;
    }
}
