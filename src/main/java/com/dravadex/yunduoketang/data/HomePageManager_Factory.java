/*
 * Dagger factory for HomePageManager: it keeps providers for the Context and the NetManager and
 * builds a new HomePageManager from their current values on every get call.
 */
package com.dravadex.yunduoketang.data;

import android.content.Context;

import com.dravadex.yunduoketang.net.NetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePageManager_Factory implements Factory<HomePageManager> {
    private final Provider<Context> contextProvider;
    private final Provider<NetManager> netManagerProvider;

    public HomePageManager_Factory(Provider<Context> contextProvider, Provider<NetManager> netManagerProvider) {
        this.contextProvider = contextProvider;
        this.netManagerProvider = netManagerProvider;
    }

    @Override
    public HomePageManager get() {
        return new HomePageManager(contextProvider.get(), netManagerProvider.get());
    }

    /**
     * Static helper that wraps the same two providers in a new factory.
     */
    public static Factory<HomePageManager> create(Provider<Context> contextProvider, Provider<NetManager> netManagerProvider) {
        return new HomePageManager_Factory(contextProvider, netManagerProvider);
    }
}
