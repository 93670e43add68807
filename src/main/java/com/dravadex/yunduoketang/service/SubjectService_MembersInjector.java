/*
 * Dagger members injector for SubjectService. It first runs the IntentService supertype injector,
 * then sets mDaoSession and mNetManager from their providers, calling get() on each provider once
 * per injection.
 */
package com.dravadex.yunduoketang.service;

import android.app.IntentService;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectService_MembersInjector implements MembersInjector<SubjectService> {
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<DaoSession> mDaoSessionProvider;
  private final Provider<NetManager> mNetManagerProvider;

  public SubjectService_MembersInjector(
      MembersInjector<IntentService> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(SubjectService instance) {
    // A null instance is rejected before the supertype injector or either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype fields are injected first, then this class's two fields.
    supertypeInjector.injectMembers(instance);
    instance.mDaoSession = mDaoSessionProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
  }

  /**
   * Static factory that builds the same injector as the constructor from the three providers.
   */
  public static MembersInjector<SubjectService> create(
      MembersInjector<IntentService> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<NetManager> mNetManagerProvider) {
    return new SubjectService_MembersInjector(
        supertypeInjector, mDaoSessionProvider, mNetManagerProvider);
  }
}
