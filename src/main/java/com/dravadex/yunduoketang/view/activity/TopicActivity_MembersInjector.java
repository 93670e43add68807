/*
 * Fills TopicActivity's @Inject fields: the SubjectBaseActivity injector runs first for inherited
 * fields, then mNetManager and mDaoSession are taken from their providers in that order. create is
 * a static factory for the same three dependencies.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicActivity_MembersInjector implements MembersInjector<TopicActivity> {
  private final MembersInjector<SubjectBaseActivity> supertypeInjector;
  private final Provider<NetManager> mNetManagerProvider;
  private final Provider<DaoSession> mDaoSessionProvider;

  public TopicActivity_MembersInjector(MembersInjector<SubjectBaseActivity> supertypeInjector, Provider<NetManager> mNetManagerProvider, Provider<DaoSession> mDaoSessionProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mNetManagerProvider = mNetManagerProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  @Override
  public void injectMembers(TopicActivity instance) {
    // A null instance throws NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mNetManager = mNetManagerProvider.get();
    instance.mDaoSession = mDaoSessionProvider.get();
  }

  public static MembersInjector<TopicActivity> create(MembersInjector<SubjectBaseActivity> supertypeInjector, Provider<NetManager> mNetManagerProvider, Provider<DaoSession> mDaoSessionProvider) {
    return new TopicActivity_MembersInjector(supertypeInjector, mNetManagerProvider, mDaoSessionProvider);
  }
}
