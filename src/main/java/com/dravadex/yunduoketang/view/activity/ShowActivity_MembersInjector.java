/*
 * Fills the dependency fields of a ShowActivity: injectMembers rejects a null instance, runs the
 * BaseActivity injector first so inherited fields are set, then asks each provider for a
 * NetManager and a DaoSession and assigns them. The create factory only wraps the three
 * collaborators.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowActivity_MembersInjector implements MembersInjector<ShowActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<NetManager> mNetManagerProvider;

  private final Provider<DaoSession> mDaoSessionProvider;

  public ShowActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<NetManager> mNetManagerProvider, Provider<DaoSession> mDaoSessionProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mNetManagerProvider = mNetManagerProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  @Override
  public void injectMembers(ShowActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The providers are asked again on every injectMembers call, so whether two activities share
    // one NetManager or DaoSession depends on how the providers are scoped.
    instance.mNetManager = mNetManagerProvider.get();
    instance.mDaoSession = mDaoSessionProvider.get();
  }

  public static MembersInjector<ShowActivity> create(MembersInjector<BaseActivity> 
      supertypeInjector, Provider<NetManager> mNetManagerProvider, Provider<DaoSession> 
      mDaoSessionProvider) {
    return new ShowActivity_MembersInjector(supertypeInjector, mNetManagerProvider, mDaoSessionProvider);
  }
}
