/*
 * Adapts UserModule.providePresenter to Dagger's Factory interface. get() takes a DaoSession from
 * its provider and passes it to the module, which pairs it with the stored fragment to build the
 * presenter. Each call resolves the session again and makes a new presenter.
 */
package com.dravadex.yunduoketang.view.fragment.module;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.view.fragment.presenter.UserPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_ProvidePresenterFactory implements Factory<UserPresenter> {
  private final UserModule module;
  private final Provider<DaoSession> daoSessionProvider;

  public UserModule_ProvidePresenterFactory(
      UserModule module, Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public UserPresenter get() {
    // The DaoSession is fetched only now, at get() time, not when the factory is constructed.
    UserPresenter provided = module.providePresenter(daoSessionProvider.get());
    // A null presenter fails fast with an NPE, because the binding does not allow null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserPresenter> create(
      UserModule module, Provider<DaoSession> daoSessionProvider) {
    return new UserModule_ProvidePresenterFactory(module, daoSessionProvider);
  }
}
