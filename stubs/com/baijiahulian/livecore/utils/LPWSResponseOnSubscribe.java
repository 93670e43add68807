// Stand-in for the BJY live SDK OnSubscribe that turns room socket messages of one type into models.
package com.baijiahulian.livecore.utils;

import com.baijiahulian.livecore.network.LPWSServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

public class LPWSResponseOnSubscribe<T> implements Observable.OnSubscribe<T> {
    private final LPWSServer server;
    private final Class<T> type;
    private final String key;

    public LPWSResponseOnSubscribe(LPWSServer server, Class<T> type, String key) {
        this.server = server;
        this.type = type;
        this.key = key;
    }

    @Override
    public void call(final Subscriber<? super T> subscriber) {
        final Action1<JsonObject> action = new Action1<JsonObject>() {
            @Override
            public void call(JsonObject json) {
                if (!subscriber.isUnsubscribed()) subscriber.onNext(new Gson().fromJson(json, type));
            }
        };
        server.subscribe(key, action);
        subscriber.add(Subscriptions.create(() -> server.unsubscribe(key, action)));
    }
}
