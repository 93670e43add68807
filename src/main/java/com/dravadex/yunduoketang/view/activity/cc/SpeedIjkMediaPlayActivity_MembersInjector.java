/*
 * Dagger members injector for the player activity. It first runs the BaseActivity injector, then
 * sets mDaoSession and mNetManager from their providers, calling get() on each provider once per
 * injection. create is a static factory taking the same three arguments.
 */
package com.dravadex.yunduoketang.view.activity.cc;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedIjkMediaPlayActivity_MembersInjector implements MembersInjector<SpeedIjkMediaPlayActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DaoSession> mDaoSessionProvider;
  private final Provider<NetManager> mNetManagerProvider;

  public SpeedIjkMediaPlayActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<DaoSession> mDaoSessionProvider, Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(SpeedIjkMediaPlayActivity instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are filled first, so base injections are in place before this class's
    // fields.
    supertypeInjector.injectMembers(instance);
    instance.mDaoSession = mDaoSessionProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
  }

  public static MembersInjector<SpeedIjkMediaPlayActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<DaoSession> mDaoSessionProvider, Provider<NetManager> mNetManagerProvider) {
    return new SpeedIjkMediaPlayActivity_MembersInjector(supertypeInjector, mDaoSessionProvider, mNetManagerProvider);
  }
}
