/*
 * Dagger members injector for MeetCourseDetail2Activity. After the null check it runs the
 * MeetCourseDetailBaseActivity injector, then sets mDaoSession and mNetManager from their
 * providers.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetCourseDetail2Activity_MembersInjector implements MembersInjector<MeetCourseDetail2Activity> {
  /**
   * Typed on MeetCourseDetailBaseActivity rather than BaseActivity, so whatever that injector
   * fills for the parent class is set before this class's fields.
   */
  private final MembersInjector<MeetCourseDetailBaseActivity> supertypeInjector;
  private final Provider<DaoSession> mDaoSessionProvider;
  private final Provider<NetManager> mNetManagerProvider;

  public MeetCourseDetail2Activity_MembersInjector(MembersInjector<MeetCourseDetailBaseActivity> supertypeInjector, Provider<DaoSession> mDaoSessionProvider, Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(MeetCourseDetail2Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The two fields here stay null until the parent injector has returned.
    supertypeInjector.injectMembers(instance);
    instance.mDaoSession = mDaoSessionProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
  }

  /**
   * Wires one injector per provider set, building a new instance on each call.
   */
  public static MembersInjector<MeetCourseDetail2Activity> create(MembersInjector<MeetCourseDetailBaseActivity> supertypeInjector, Provider<DaoSession> mDaoSessionProvider, Provider<NetManager> mNetManagerProvider) {
    return new MeetCourseDetail2Activity_MembersInjector(supertypeInjector, mDaoSessionProvider, mNetManagerProvider);
  }
}
