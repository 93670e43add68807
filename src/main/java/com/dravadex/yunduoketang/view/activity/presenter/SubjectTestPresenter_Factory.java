/*
 * Dagger factory that builds SubjectTestPresenter from providers for the test activity, the DAO
 * session and the network manager. Each get() pulls one value from every provider and passes them
 * to the presenter's constructor, so every call returns a new presenter.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.SubjectTestActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectTestPresenter_Factory implements Factory<SubjectTestPresenter> {
  /**
   * Despite its name, this provider supplies the SubjectTestActivity given to the presenter.
   */
  private final Provider<SubjectTestActivity> subjectPaperTypeActivityProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<NetManager> netManagerProvider;

  public SubjectTestPresenter_Factory(
      Provider<SubjectTestActivity> subjectPaperTypeActivityProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<NetManager> netManagerProvider) {
    this.subjectPaperTypeActivityProvider = subjectPaperTypeActivityProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.netManagerProvider = netManagerProvider;
  }

  @Override
  public SubjectTestPresenter get() {
    return new SubjectTestPresenter(
        subjectPaperTypeActivityProvider.get(),
        daoSessionProvider.get(),
        netManagerProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory instance.
   */
  public static Factory<SubjectTestPresenter> create(
      Provider<SubjectTestActivity> subjectPaperTypeActivityProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<NetManager> netManagerProvider) {
    return new SubjectTestPresenter_Factory(
        subjectPaperTypeActivityProvider, daoSessionProvider, netManagerProvider);
  }
}
