/*
 * A Dagger MembersInjector that fills the three injected fields of a HomeBaseFragment.
 * injectMembers first runs the BaseFragment injector on the same instance, then assigns the
 * presenter, DAO session and network manager from their providers. The four collaborators are
 * fixed at construction, either directly or through the static create factory, and are reused on
 * every injection call.
 */
package com.dravadex.yunduoketang.view.fragment.base;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.fragment.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeBaseFragment_MembersInjector
    implements MembersInjector<HomeBaseFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<HomePresenter> mHomePresenterProvider;
  private final Provider<DaoSession> mDaoSessionProvider;
  private final Provider<NetManager> mNetManagerProvider;

  public HomeBaseFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HomePresenter> mHomePresenterProvider,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mHomePresenterProvider = mHomePresenterProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(HomeBaseFragment instance) {
    // A null fragment is rejected before anything runs, so no field is ever assigned on a null
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injector runs first on the same object, so BaseFragment's fields are filled
    // before the three below are assigned.
    supertypeInjector.injectMembers(instance);
    // Each field receives whatever its provider returns at the moment of this call, so injecting
    // the same fragment again calls get() again for every field.
    instance.mHomePresenter = mHomePresenterProvider.get();
    instance.mDaoSession = mDaoSessionProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
  }

  public static MembersInjector<HomeBaseFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HomePresenter> mHomePresenterProvider,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<NetManager> mNetManagerProvider) {
    return new HomeBaseFragment_MembersInjector(
        supertypeInjector, mHomePresenterProvider, mDaoSessionProvider, mNetManagerProvider);
  }
}
