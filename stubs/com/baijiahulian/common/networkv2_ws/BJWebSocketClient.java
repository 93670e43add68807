// Stand-in for the BJY socket client: only its state type, named by the room socket callbacks.
package com.baijiahulian.common.networkv2_ws;

public class BJWebSocketClient {
    public enum State {Offline, Connecting, Connected}
}
