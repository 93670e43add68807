// Stand-in for the BJY live SDK emitter that turns room socket messages of one type into models.
package com.baijiahulian.livecore.utils;

import com.baijiahulian.livecore.network.LPWSServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import rx.Emitter;
import rx.functions.Action1;

public class LPWSResponseEmitter<T> implements Action1<Emitter<T>> {
    private final LPWSServer server;
    private final Class<T> type;
    private final String key;

    public LPWSResponseEmitter(LPWSServer server, Class<T> type, String key) {
        this.server = server;
        this.type = type;
        this.key = key;
    }

    @Override
    public void call(final Emitter<T> emitter) {
        final Action1<JsonObject> action = new Action1<JsonObject>() {
            @Override
            public void call(JsonObject json) {
                emitter.onNext(new Gson().fromJson(json, type));
            }
        };
        server.subscribe(key, action);
        emitter.setCancellation(() -> server.unsubscribe(key, action));
    }
}
