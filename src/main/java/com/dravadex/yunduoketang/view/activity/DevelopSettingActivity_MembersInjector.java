/*
 * Injects DevelopSettingActivity. It runs BaseActivity's injector and then sets mDaoSession from
 * its provider. A null activity makes it throw a NullPointerException before any provider is used.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.database.dao.DaoSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevelopSettingActivity_MembersInjector implements MembersInjector<DevelopSettingActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<DaoSession> mDaoSessionProvider;

  public DevelopSettingActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  @Override
  public void injectMembers(DevelopSettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first so the inherited members are set before the session.
    supertypeInjector.injectMembers(instance);
    instance.mDaoSession = mDaoSessionProvider.get();
  }

  public static MembersInjector<DevelopSettingActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider) {
    return new DevelopSettingActivity_MembersInjector(supertypeInjector, mDaoSessionProvider);
  }
}
