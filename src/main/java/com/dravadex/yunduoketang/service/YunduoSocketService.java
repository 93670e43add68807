/*
 * Keeps one shared socket.io connection whose address is set at login, logs its connection events,
 * and asks the main screen to show its exit dialog when the server sends the logout event.
 * startSocket first tears down any previous socket, then stores the new URL and registers
 * listeners before connecting. endSocket detaches the listeners, disconnects, and clears both the
 * URL and the socket, so the next getmSocket call builds a fresh one.
 */
package com.dravadex.yunduoketang.service;

import com.orhanobut.logger.Logger;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

/****
 * 监听Socket
 */

public class YunduoSocketService {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static YunduoSocketService instance;

    String TAG = getClass().getSimpleName();

    /**
     * Address that getmSocket uses when it builds the socket; it is empty until startSocket sets
     * it, and endSocket resets it to empty.
     */
    String SOCKET_SERVER_URL = "";
    /**
     * Server event name for a forced logout, which triggers the exit dialog.
     */
    private static final String KEY_EXIT = "front_logout";
    //socket
    private Socket mSocket;

    public static YunduoSocketService getInstance() {
        if (CheckUtil.isEmpty(instance)) {
            instance = new YunduoSocketService();
        }
        return instance;
    }

    /**
     * Builds the socket from SOCKET_SERVER_URL only when none exists, so a new URL takes effect
     * only after endSocket has cleared mSocket.
     */
    private Socket getmSocket() {
        if (CheckUtil.isEmpty(mSocket)) {
            try {
                mSocket = IO.socket(SOCKET_SERVER_URL);
            } catch (Exception e) {

            }
        }
        return mSocket;
    }

    public void startSocket(String loginServerUrl) {
        // Ending first detaches the old socket and nulls it, so toOn builds a socket for the new
        // URL instead of reusing the old one.
        endSocket();
        SOCKET_SERVER_URL = loginServerUrl;
        toOn();
    }

    public void endSocket() {
        toOff();
        SOCKET_SERVER_URL = "";
        mSocket = null;
    }

    private void toOn() {
        // Listeners are attached before connect so that no early event is missed; a connect
        // timeout is routed to the same listener as a connect error.
        getmSocket()
                .on(Socket.EVENT_CONNECT, onConnect)
                .on(Socket.EVENT_DISCONNECT, onDisconnect)
                .on(Socket.EVENT_CONNECT_ERROR, onConnectError)
                .on(Socket.EVENT_CONNECT_TIMEOUT, onConnectError)
                .on(KEY_EXIT, exitListener);
        getmSocket().connect();


    }

    /**
     * Removes exactly the listener instances that toOn added, because socket.io's off matches a
     * listener by reference.
     */
    private void toOff() {
        if (CheckUtil.isEmpty(getmSocket())) return;
        getmSocket().disconnect();
        getmSocket().off(Socket.EVENT_CONNECT, onConnect);
        getmSocket().off(Socket.EVENT_DISCONNECT, onDisconnect);
        getmSocket().off(Socket.EVENT_CONNECT_ERROR, onConnectError);
        getmSocket().off(Socket.EVENT_CONNECT_TIMEOUT, onConnectError);
        getmSocket().off(KEY_EXIT, exitListener);

    }

    private Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // 连接上启动
            Logger.t(TAG).d("onConnect");

        }
    };

    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Logger.t(TAG).d("onDisconnect");

        }
    };

    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Logger.t(TAG).d("onConnectError");
        }
    };
    ConfirmDialog exitDialog;
    private Emitter.Listener exitListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // 强行下线
            toLoginAgain();
        }
    };

    MainActivity mainActivity;

    /**
     * Socket callbacks arrive off the Android main thread, so the dialog is posted through
     * runOnUiThread; if no main activity is available, the event is dropped.
     */
    private void toLoginAgain() {
        mainActivity = YunApplation.getMaiActivity();
        if (CheckUtil.isNotEmpty(mainActivity)) {
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivity.showExitDialog();
                }
            });
        }
    }
}
