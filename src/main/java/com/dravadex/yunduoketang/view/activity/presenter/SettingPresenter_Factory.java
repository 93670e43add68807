/*
 * Builds SettingPresenter instances for Dagger. create wraps the two providers, and each get()
 * call constructs a new presenter from whatever the NetManager and DaoSession providers return at
 * that moment.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<NetManager> netManagerProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public SettingPresenter_Factory(
      Provider<NetManager> netManagerProvider, Provider<DaoSession> daoSessionProvider) {
    this.netManagerProvider = netManagerProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public SettingPresenter get() {
    // Constructs a new presenter on every call, so any sharing depends on how the caller scopes
    // this factory.
    return new SettingPresenter(netManagerProvider.get(), daoSessionProvider.get());
  }

  public static Factory<SettingPresenter> create(
      Provider<NetManager> netManagerProvider, Provider<DaoSession> daoSessionProvider) {
    return new SettingPresenter_Factory(netManagerProvider, daoSessionProvider);
  }
}
