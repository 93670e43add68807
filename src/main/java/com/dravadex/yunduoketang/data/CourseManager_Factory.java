/*
 * Dagger factory that builds a CourseManager from three providers. Each call to get asks every
 * provider again and returns a new instance.
 */
package com.dravadex.yunduoketang.data;

import android.content.Context;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseManager_Factory implements Factory<CourseManager> {
  private final Provider<Context> contextProvider;

  private final Provider<NetManager> netManagerProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public CourseManager_Factory(
      Provider<Context> contextProvider,
      Provider<NetManager> netManagerProvider,
      Provider<DaoSession> daoSessionProvider) {
    this.contextProvider = contextProvider;
    this.netManagerProvider = netManagerProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public CourseManager get() {
    // No caching is done here. Any scoping is left to whoever wraps this factory.
    return new CourseManager(contextProvider.get(), netManagerProvider.get(), daoSessionProvider.get());
  }

  /**
   * Static entry point the generated component uses to build the factory.
   */
  public static Factory<CourseManager> create(
      Provider<Context> contextProvider,
      Provider<NetManager> netManagerProvider,
      Provider<DaoSession> daoSessionProvider) {
    return new CourseManager_Factory(contextProvider, netManagerProvider, daoSessionProvider);
  }
}
