/*
 * Dagger members injector for LeaningCodeActivity. It fills the base class's injected members
 * through the supertype injector, then sets mNetManager and mDaoSession from their providers.
 * Instances come from create, one per provider set.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaningCodeActivity_MembersInjector implements MembersInjector<LeaningCodeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<NetManager> mNetManagerProvider;
  private final Provider<DaoSession> mDaoSessionProvider;

  public LeaningCodeActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<NetManager> mNetManagerProvider, Provider<DaoSession> mDaoSessionProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mNetManagerProvider = mNetManagerProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  @Override
  public void injectMembers(LeaningCodeActivity instance) {
    // A null instance fails at once, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity's members go first, so they are set before the subclass's own.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() again; whether that yields a shared object depends on the
    // provider's scope.
    instance.mNetManager = mNetManagerProvider.get();
    instance.mDaoSession = mDaoSessionProvider.get();
  }

  public static MembersInjector<LeaningCodeActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<NetManager> mNetManagerProvider, Provider<DaoSession> mDaoSessionProvider) {
    return new LeaningCodeActivity_MembersInjector(supertypeInjector, mNetManagerProvider, mDaoSessionProvider);
  }
}
