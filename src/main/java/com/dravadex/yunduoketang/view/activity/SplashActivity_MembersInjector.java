/*
 * Fills SplashActivity's dependency fields: injectMembers throws on a null instance, lets the
 * BaseActivity injector set inherited fields first, then assigns a DaoSession taken from its
 * provider; create just builds the injector from the two collaborators.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.database.dao.DaoSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<DaoSession> mDaoSessionProvider;

  public SplashActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so sharing of the DaoSession between activities
    // follows the provider's scoping.
    instance.mDaoSession = mDaoSessionProvider.get();
  }

  public static MembersInjector<SplashActivity> create(MembersInjector<BaseActivity> 
      supertypeInjector, Provider<DaoSession> mDaoSessionProvider) {
    return new SplashActivity_MembersInjector(supertypeInjector, mDaoSessionProvider);
  }
}
