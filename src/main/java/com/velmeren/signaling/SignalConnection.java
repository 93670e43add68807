/*
 * Wraps one socket client connection to a room signaling server and turns its events into
 * RoomListener callbacks. The caller names the events to watch. connect builds the socket, binds
 * one ListenerEx per name that feeds onRecMsg, and only then opens it. sendMessage attaches an
 * AckEx so the server's reply reaches onRoomResponse together with the caller's tag. A TLS client
 * built once when the class loads is used only when secure sockets are requested.
 */
package com.velmeren.signaling;

import com.velmeren.signaling.io.tksocket.client.Ack;
import com.velmeren.signaling.io.tksocket.client.IO;
import com.velmeren.signaling.io.tksocket.client.Socket;
import com.velmeren.signaling.io.tksocket.emitter.Emitter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class SignalConnection {
    private Socket m_io;
    private String m_strUrl;
    private String[] methods;
    private RoomListener listener = null;
    /**
     * Set by the first reconnect event and cleared by connect, disconnect or a new connect call,
     * so onRoomConnectionLost fires once per outage.
     */
    private boolean reconnect_reported;
    private boolean userScureSocket = false;
    /**
     * Shared by every instance; it stays null if the static setup below throws, and then a secure
     * connect fails.
     */
    private static OkHttpClient sOkHttpClient;

    private Socket socket;

    static {
        try {
            prepareOkHttpClient();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public SignalConnection(String url, String[] methods, RoomListener listener, boolean userScureSocket) {
        this.m_strUrl = url;
        this.listener = listener;
        this.methods = methods;
        this.userScureSocket = userScureSocket;
    }

    /**
     * Loads one JKS key store from a relative file path and uses it both as the client's key
     * material and as its trust anchors, then builds a TLS context from the two factories.
     */
    private static void prepareOkHttpClient() throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance("JKS");
        File key = new File("src/test/resources/keystore.jks");
        keyStore.load(new FileInputStream(key), "password".toCharArray());
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("SunX509");
        keyManagerFactory.init(keyStore, "password".toCharArray());
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("SunX509");
        trustManagerFactory.init(keyStore);

        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);

        sOkHttpClient = new OkHttpClient.Builder()
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        // Only the exact host name localhost passes verification, so a secure
                        // connection to any other host name is rejected.
                        return hostname.equals("localhost");
                    }
                })
                .sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagerFactory.getTrustManagers()[0])
                .build();
    }

    private interface SignalAck {
        public void call(String method, Object[] args, Object obj);
    }

    private interface SignalCall {
        public void call(String method, Object... args);
    }

    /**
     * Binds a fixed event name to a shared handler so that one SignalCall can tell which socket
     * event fired; the raw arguments pass through unchanged.
     */
    private class ListenerEx implements Emitter.Listener {
        public final String event;
        public final SignalCall fn;

        public ListenerEx(String event, SignalCall fn) {
            this.event = event;
            this.fn = fn;
        }

        @Override
        public void call(Object... args) {
            this.fn.call(this.event, args);
        }
    }

    /**
     * Carries the event name and the caller's tag through to the reply, since the Ack callback
     * itself receives only the server's reply arguments.
     */
    private class AckEx implements Ack {
        public final String event;
        public final Object object;
        public final SignalAck fn;

        public AckEx(String event, Object obj, SignalAck fn) {
            this.event = event;
            this.object = obj;
            this.fn = fn;
        }

        @Override
        public void call(Object... args) {
            fn.call(this.event, args, this.object);
        }
    }

    /**
     * Does nothing when the listener given to the constructor is null. Otherwise it matches the
     * event name against fixed literals: an event named error goes to onRoomConnectionError, while
     * pubMsg falls through to onRoomNotification.
     */
    private SignalCall onRecMsg = new SignalCall() {
        public void call(String method, Object... args) {
            if (listener != null) {
                if ("connect".equals(method)) {
                    reconnect_reported = false;
                    listener.onRoomConnected();
                } else if ("disconnect".equals(method)) {
                    reconnect_reported = false;
                    // Expects at least one argument; a null first argument becomes the text
                    // "null".
                    listener.onRoomDisconnected(String.valueOf(args[0]));
                } else if ("reconnect".equals(method)) {
                    // Further reconnect events are dropped while the flag is set.
                    if (reconnect_reported)
                        return;
                    reconnect_reported = true;
                    listener.onRoomConnectionLost();
                } else if("reconnect_attempt".equals(method)){
                    listener.onRoomReconnectAttempt(args);
                } else if ("connect_error".equals(method) || "connect_timeout".equals(method) || "error".equals(method)) {
                    listener.onRoomConnectionError(args);
                } else {
                    listener.onRoomNotification(method, args);
                }
            }
        }
    };

    private SignalAck onResponse = new SignalAck() {
        @Override
        public void call(String method, Object[] args, Object obj) {
            if (listener != null)
                listener.onRoomResponse(method, args, obj);
        }
    };

    public void connect() {
        // An existing connected socket is kept; otherwise a new socket is built and replaces the
        // stored reference.
        if (connected())
            return;
        reconnect_reported = false;
        IO.Options ops = new IO.Options();
        if (userScureSocket) {
            // Fails fast when the TLS client could not be built, instead of connecting without it.
            if (sOkHttpClient == null)
                throw new IllegalStateException("Secure client is not available");
            ops.callFactory = sOkHttpClient;
            ops.webSocketFactory = sOkHttpClient;
        }
        // Restricts the transport to websocket and turns on automatic reconnection.
        ops.transports = new String[]{"websocket"};
        ops.forceNew = false;
        ops.reconnection = true;
        try {
            this.m_io = IO.socket(this.m_strUrl,ops);
        } catch (URISyntaxException e) {
            // A malformed URL surfaces from connect as an unchecked exception.
            throw new RuntimeException(e);
        }
        // each registered event is forwarded to onRecMsg with its name
        for (int i = 0; i < this.methods.length; i++) {
            this.m_io.on(this.methods[i],new ListenerEx(this.methods[i], this.onRecMsg));
        }
        // Opened only after every listener is bound, so early events such as connect are not
        // missed.
        this.m_io.connect();
    }

    /**
     * Returns false before the first connect call.
     */
    public boolean connected() {
        if (this.m_io != null) {
            return this.m_io.connected();
        }
        return  false;
    }

    public void close() {
        if (this.m_io!= null) {
            this.m_io.close();
        }
    }

    public void disconnect() {
        if (this.m_io!= null) {
            this.m_io.disconnect();
        }
    }

    /**
     * Does nothing before connect. The obj is never emitted; it only rides in the AckEx and comes
     * back as the third argument of onRoomResponse, so the caller can match a reply to its
     * request.
     */
    public void sendMessage(String event, Object obj, Object... args) {
        if (this.m_io!= null) {
            this.m_io.emit(event, args,new AckEx(event, obj, onResponse));
        }
    }
}
