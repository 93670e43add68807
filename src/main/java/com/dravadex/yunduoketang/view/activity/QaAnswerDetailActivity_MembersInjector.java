/*
 * Fills the injected fields of QaAnswerDetailActivity. injectMembers throws on a null instance,
 * runs the BaseActivity injector for inherited fields first, then stores a fresh get() from each
 * provider into mDaoSession and mNetManager. create is a static factory that takes the same three
 * dependencies as the constructor.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaAnswerDetailActivity_MembersInjector implements MembersInjector<QaAnswerDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<DaoSession> mDaoSessionProvider;

  private final Provider<NetManager> mNetManagerProvider;

  public QaAnswerDetailActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider, Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(QaAnswerDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mDaoSession = mDaoSessionProvider.get();
    // Plain field assignment works because both fields have package access and this class sits in
    // the activity's package.
    instance.mNetManager = mNetManagerProvider.get();
  }

  public static MembersInjector<QaAnswerDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<NetManager> mNetManagerProvider) {
    return new QaAnswerDetailActivity_MembersInjector(
        supertypeInjector, mDaoSessionProvider, mNetManagerProvider);
  }
}
