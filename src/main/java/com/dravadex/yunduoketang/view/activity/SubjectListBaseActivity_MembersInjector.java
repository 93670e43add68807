/*
 * Fills the injectable fields of a SubjectListBaseActivity. The BaseActivity injector runs first,
 * then mDaoSession and mNetManager are each set from their own provider. Each call asks the
 * providers again, so whether instances are shared depends on how those providers are scoped.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectListBaseActivity_MembersInjector implements MembersInjector<SubjectListBaseActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<DaoSession> mDaoSessionProvider;

  private final Provider<NetManager> mNetManagerProvider;

  public SubjectListBaseActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<DaoSession> mDaoSessionProvider, Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(SubjectListBaseActivity instance) {
    // A null instance throws before any injector or provider is called, so nothing is half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mDaoSession = mDaoSessionProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
  }

  public static MembersInjector<SubjectListBaseActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<DaoSession> mDaoSessionProvider, Provider<NetManager> mNetManagerProvider) {
    return new SubjectListBaseActivity_MembersInjector(supertypeInjector, mDaoSessionProvider, mNetManagerProvider);
  }
}
