/*
 * Fills a MeetMainTimeTeacherActivity's injected fields. It runs the BaseActivity injector first,
 * then takes a DaoSession and a NetManager from their providers. Passing a null instance throws
 * before any provider is called.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetMainTimeTeacherActivity_MembersInjector implements
    MembersInjector<MeetMainTimeTeacherActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<DaoSession> mDaoSessionProvider;

  private final Provider<NetManager> mNetManagerProvider;

  public MeetMainTimeTeacherActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<DaoSession> mDaoSessionProvider,
      Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(MeetMainTimeTeacherActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fills the inherited fields first, so the supertype's injections are in place before this
    // class's own fields are set.
    supertypeInjector.injectMembers(instance);
    instance.mDaoSession = mDaoSessionProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
  }

  /**
   * Static factory that returns an injector built from the same three dependencies the constructor
   * takes.
   */
  public static MembersInjector<MeetMainTimeTeacherActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<DaoSession> mDaoSessionProvider,
      Provider<NetManager> mNetManagerProvider) {
    return new MeetMainTimeTeacherActivity_MembersInjector(supertypeInjector, mDaoSessionProvider,
        mNetManagerProvider);
  }
}
