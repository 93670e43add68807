// Stand-in for the BJY live SDK room socket base: routes each incoming message by its type to subscribers.
package com.baijiahulian.livecore.network;

import com.baijiahulian.common.networkv2_ws.BJMessageBody;
import com.baijiahulian.common.networkv2_ws.BJWebSocketClient;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.functions.Action1;

public abstract class LPWSServer {
    private final Map<String, List<Action1<JsonObject>>> subscribers = new ConcurrentHashMap<>();

    public void subscribe(String type, Action1<JsonObject> action) {
        List<Action1<JsonObject>> list = subscribers.get(type);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            subscribers.put(type, list);
        }
        list.add(action);
    }

    public void unsubscribe(String type, Action1<JsonObject> action) {
        List<Action1<JsonObject>> list = subscribers.get(type);
        if (list != null) list.remove(action);
    }

    protected void receive(String type, JsonObject message) {
        List<Action1<JsonObject>> list = subscribers.get(type);
        if (list == null) return;
        for (Action1<JsonObject> action : list) action.call(message);
    }

    public abstract void onStateChanged(BJWebSocketClient client, BJWebSocketClient.State state);

    public abstract void onSentMessageFailure(BJWebSocketClient client, BJMessageBody body);
}
