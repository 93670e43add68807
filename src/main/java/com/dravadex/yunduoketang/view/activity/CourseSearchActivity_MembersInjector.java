/*
 * Injects CourseSearchActivity. The injector fills the base class's members first and then sets
 * mDaoSession and mNetManager from their providers. A fresh instance is taken from each provider
 * on every injectMembers call.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.presenter.BaseSearchActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSearchActivity_MembersInjector implements MembersInjector<CourseSearchActivity> {
  private final MembersInjector<BaseSearchActivity> supertypeInjector;

  private final Provider<DaoSession> mDaoSessionProvider;

  private final Provider<NetManager> mNetManagerProvider;

  public CourseSearchActivity_MembersInjector(
      MembersInjector<BaseSearchActivity> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(CourseSearchActivity instance) {
    // Rejects a null activity before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's members are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.mDaoSession = mDaoSessionProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
  }

  /**
   * Static factory that passes the three injectors or providers straight to the constructor.
   */
  public static MembersInjector<CourseSearchActivity> create(
      MembersInjector<BaseSearchActivity> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<NetManager> mNetManagerProvider) {
    return new CourseSearchActivity_MembersInjector(
        supertypeInjector, mDaoSessionProvider, mNetManagerProvider);
  }
}
