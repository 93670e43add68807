package com.dravadex.yunduoketang;

import android.content.Context;

import com.dravadex.yunduoketang.data.HomePageManager;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the HomePageManager binding. Each get() resolves a Context and a NetManager
 * from their providers and hands them to AppModule.provideHomeManager. The factory holds no
 * instance, so repeated get() calls build new managers.
 */
public final class AppModule_ProvideHomeManagerFactory implements Factory<HomePageManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NetManager> netManagerProvider;

  public AppModule_ProvideHomeManagerFactory(
      AppModule module, Provider<Context> contextProvider, Provider<NetManager> netManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.netManagerProvider = netManagerProvider;
  }

  @Override
  public HomePageManager get() {
    // The providers are asked again on every call. A null result from the module is rejected here
    // with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHomeManager(contextProvider.get(), netManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePageManager> create(
      AppModule module, Provider<Context> contextProvider, Provider<NetManager> netManagerProvider) {
    return new AppModule_ProvideHomeManagerFactory(module, contextProvider, netManagerProvider);
  }
}
