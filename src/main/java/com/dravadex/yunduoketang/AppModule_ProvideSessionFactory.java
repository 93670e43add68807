package com.dravadex.yunduoketang;

import android.content.Context;

import com.dravadex.yunduoketang.database.dao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the DaoSession binding. Each get() resolves a Context and calls
 * AppModule.provideSession, caching nothing between calls.
 */
public final class AppModule_ProvideSessionFactory implements Factory<DaoSession> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSessionFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DaoSession get() {
    // A null from provideSession, which it returns when opening the database throws, surfaces here
    // as a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSession(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DaoSession> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideSessionFactory(module, contextProvider);
  }
}
