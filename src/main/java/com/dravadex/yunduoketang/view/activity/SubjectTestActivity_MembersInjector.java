/*
 * Fills a SubjectTestActivity's @Inject fields. injectMembers first runs the SubjectBaseActivity
 * injector so that inherited fields are set, then takes the presenter, the NetManager and the
 * DaoSession, in that order, each from its Provider. Whether get returns a shared or a new
 * instance depends on each provider. create is a static factory that holds the same four
 * dependencies.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.presenter.SubjectTestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectTestActivity_MembersInjector implements MembersInjector<SubjectTestActivity> {
  private final MembersInjector<SubjectBaseActivity> supertypeInjector;
  private final Provider<SubjectTestPresenter> mPresenterProvider;
  private final Provider<NetManager> mNetManagerProvider;
  private final Provider<DaoSession> mDaoSessionProvider;

  public SubjectTestActivity_MembersInjector(MembersInjector<SubjectBaseActivity> supertypeInjector, Provider<SubjectTestPresenter> mPresenterProvider, Provider<NetManager> mNetManagerProvider, Provider<DaoSession> mDaoSessionProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mPresenterProvider = mPresenterProvider;
    this.mNetManagerProvider = mNetManagerProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  @Override
  public void injectMembers(SubjectTestActivity instance) {
    // A null instance fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
    instance.mDaoSession = mDaoSessionProvider.get();
  }

  public static MembersInjector<SubjectTestActivity> create(MembersInjector<SubjectBaseActivity> supertypeInjector, Provider<SubjectTestPresenter> mPresenterProvider, Provider<NetManager> mNetManagerProvider, Provider<DaoSession> mDaoSessionProvider) {
    return new SubjectTestActivity_MembersInjector(supertypeInjector, mPresenterProvider, mNetManagerProvider, mDaoSessionProvider);
  }
}
