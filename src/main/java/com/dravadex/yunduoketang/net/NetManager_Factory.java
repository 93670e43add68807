/*
 * A Dagger factory whose get() builds a new NetManager on every call, taking the Context from the
 * injected provider at that moment; create wraps a provider into such a factory.
 */
package com.dravadex.yunduoketang.net;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetManager_Factory implements Factory<NetManager> {
  private final Provider<Context> contextProvider;

  public NetManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetManager get() {
    return new NetManager(contextProvider.get());
  }

  public static Factory<NetManager> create(Provider<Context> contextProvider) {
    return new NetManager_Factory(contextProvider);
  }
}
