/*
 * Sets a ProtocolActivity's injected fields under Dagger's MembersInjector contract. The
 * BaseActivity injector runs first, then mDaoSession, mNetManager and presenter are each taken
 * from their own provider. create builds the injector from the four providers, which it keeps and
 * reuses for every instance it injects.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.presenter.ProtocolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProtocolActivity_MembersInjector implements MembersInjector<ProtocolActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DaoSession> mDaoSessionProvider;
  private final Provider<NetManager> mNetManagerProvider;
  private final Provider<ProtocolPresenter> presenterProvider;

  public ProtocolActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<DaoSession> mDaoSessionProvider, Provider<NetManager> mNetManagerProvider, Provider<ProtocolPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mNetManagerProvider = mNetManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProtocolActivity instance) {
    // A null activity fails fast with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each get() asks its provider anew; whether that yields a shared or a fresh object depends on
    // how the provider is scoped.
    instance.mDaoSession = mDaoSessionProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ProtocolActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<DaoSession> mDaoSessionProvider, Provider<NetManager> mNetManagerProvider, Provider<ProtocolPresenter> presenterProvider) {
    return new ProtocolActivity_MembersInjector(supertypeInjector, mDaoSessionProvider, mNetManagerProvider, presenterProvider);
  }
}
