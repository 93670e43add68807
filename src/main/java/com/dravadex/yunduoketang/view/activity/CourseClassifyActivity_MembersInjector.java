/*
 * Injects CourseClassifyActivity's three fields after its BaseActivity members: the course
 * manager, the network manager and the database session. The injector keeps providers, not
 * instances, so every injectMembers call asks each provider again and gets whatever scoping that
 * provider applies.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseClassifyActivity_MembersInjector implements MembersInjector<CourseClassifyActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CourseManager> mCourseManagerProvider;
  private final Provider<NetManager> mNetManagerProvider;
  private final Provider<DaoSession> mDaoSessionProvider;

  public CourseClassifyActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<CourseManager> mCourseManagerProvider, Provider<NetManager> mNetManagerProvider, Provider<DaoSession> mDaoSessionProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mCourseManagerProvider = mCourseManagerProvider;
    this.mNetManagerProvider = mNetManagerProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  @Override
  public void injectMembers(CourseClassifyActivity instance) {
    // A null instance is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first, so BaseActivity's state exists before this class's fields are
    // set.
    supertypeInjector.injectMembers(instance);
    instance.mCourseManager = mCourseManagerProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
    instance.mDaoSession = mDaoSessionProvider.get();
  }

  /**
   * Arguments are positional and follow the constructor's order: supertype injector, course
   * manager, network manager, then database session.
   */
  public static MembersInjector<CourseClassifyActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<CourseManager> mCourseManagerProvider, Provider<NetManager> mNetManagerProvider, Provider<DaoSession> mDaoSessionProvider) {
    return new CourseClassifyActivity_MembersInjector(supertypeInjector, mCourseManagerProvider, mNetManagerProvider, mDaoSessionProvider);
  }
}
