/*
 * Dagger factory for the CourseManager binding. Each get() pulls a Context, a NetManager and a
 * DaoSession from their providers and passes them, in that order, to
 * AppModule.provideCourseManager. The factory caches nothing itself, so every get() builds a new
 * CourseManager; any reuse has to come from whoever holds this factory.
 */
package com.dravadex.yunduoketang;

import android.content.Context;

import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCourseManagerFactory implements Factory<CourseManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NetManager> netManagerProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public AppModule_ProvideCourseManagerFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<NetManager> netManagerProvider,
      Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.netManagerProvider = netManagerProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public CourseManager get() {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // instead of reaching the injected field.
    return Preconditions.checkNotNull(
        module.provideCourseManager(
            contextProvider.get(), netManagerProvider.get(), daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, taking the same arguments and returning the Factory
   * interface type.
   */
  public static Factory<CourseManager> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<NetManager> netManagerProvider,
      Provider<DaoSession> daoSessionProvider) {
    return new AppModule_ProvideCourseManagerFactory(
        module, contextProvider, netManagerProvider, daoSessionProvider);
  }
}
