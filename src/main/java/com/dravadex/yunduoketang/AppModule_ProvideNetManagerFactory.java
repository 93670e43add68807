package com.dravadex.yunduoketang;

import android.content.Context;

import com.dravadex.yunduoketang.net.NetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the NetManager binding. Each get() takes a Context from its provider and
 * calls AppModule.provideNetManager, keeping nothing between calls.
 */
public final class AppModule_ProvideNetManagerFactory implements Factory<NetManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideNetManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetManager get() {
    // Turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNetManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetManager> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideNetManagerFactory(module, contextProvider);
  }
}
