/*
 * A Dagger Factory that creates UserPresenter instances from two injected providers. Each get()
 * call pulls a fragment and a DaoSession from the providers and returns a new presenter, so
 * nothing is cached here. create is a static shorthand for the constructor.
 */
package com.dravadex.yunduoketang.view.fragment.presenter;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.view.fragment.base.UserBaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final Provider<UserBaseFragment> userFragmentProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public UserPresenter_Factory(
      Provider<UserBaseFragment> userFragmentProvider,
      Provider<DaoSession> daoSessionProvider) {

    this.userFragmentProvider = userFragmentProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public UserPresenter get() {
    // Both providers are queried on every call, in the constructor's argument order.
    return new UserPresenter(userFragmentProvider.get(), daoSessionProvider.get());
  }

  public static Factory<UserPresenter> create(
      Provider<UserBaseFragment> userFragmentProvider,
      Provider<DaoSession> daoSessionProvider) {

    return new UserPresenter_Factory(userFragmentProvider, daoSessionProvider);
  }
}
