/*
 * Fills CaptureActivity's injected fields. BaseActivity's members are injected first. Then the
 * network manager and the database session are each taken from their provider at injection time.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptureActivity_MembersInjector implements MembersInjector<CaptureActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<NetManager> mNetManagerProvider;
  private final Provider<DaoSession> mDaoSessionProvider;

  public CaptureActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<NetManager> mNetManagerProvider, Provider<DaoSession> mDaoSessionProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mNetManagerProvider = mNetManagerProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  @Override
  public void injectMembers(CaptureActivity instance) {
    // A null instance fails at once, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so BaseActivity's state is in place before this
    // class's fields.
    supertypeInjector.injectMembers(instance);
    instance.mNetManager = mNetManagerProvider.get();
    instance.mDaoSession = mDaoSessionProvider.get();
  }

  /**
   * Static factory that mirrors the constructor; each call builds a new injector holding only the
   * providers.
   */
  public static MembersInjector<CaptureActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<NetManager> mNetManagerProvider, Provider<DaoSession> mDaoSessionProvider) {
    return new CaptureActivity_MembersInjector(supertypeInjector, mNetManagerProvider, mDaoSessionProvider);
  }
}
