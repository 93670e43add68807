/*
 * A Dagger MembersInjector for UserBaseFragment. injectMembers runs the BaseFragment injector on
 * the instance first, then assigns the DAO session, presenter and network manager from the
 * providers given to the constructor or to the equivalent static create factory. The same
 * providers are kept and reused for every fragment this injector fills.
 */
package com.dravadex.yunduoketang.view.fragment.base;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.fragment.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserBaseFragment_MembersInjector
    implements MembersInjector<UserBaseFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<DaoSession> mDaoSessionProvider;
  private final Provider<UserPresenter> mUserPresenterProvider;
  private final Provider<NetManager> mNetManagerProvider;

  public UserBaseFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<UserPresenter> mUserPresenterProvider,
      Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mUserPresenterProvider = mUserPresenterProvider;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(UserBaseFragment instance) {
    // A null fragment fails here, before the supertype injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, so the three subclass fields are assigned only after
    // BaseFragment's injection has finished.
    supertypeInjector.injectMembers(instance);
    // Each assignment calls its provider again, so repeated injection takes fresh get() results
    // rather than reusing earlier ones.
    instance.mDaoSession = mDaoSessionProvider.get();
    instance.mUserPresenter = mUserPresenterProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
  }

  public static MembersInjector<UserBaseFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<UserPresenter> mUserPresenterProvider,
      Provider<NetManager> mNetManagerProvider) {
    return new UserBaseFragment_MembersInjector(
        supertypeInjector, mDaoSessionProvider, mUserPresenterProvider, mNetManagerProvider);
  }
}
