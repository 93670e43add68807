/*
 * Dagger members injector for YunApplation. It first lets the Application injector handle
 * inherited members, then sets mDaoSession from its provider, which is asked again on every
 * injection.
 */
package com.dravadex.yunduoketang;

import android.app.Application;

import com.dravadex.yunduoketang.database.dao.DaoSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YunApplation_MembersInjector implements MembersInjector<YunApplation> {
  private final MembersInjector<Application> supertypeInjector;
  private final Provider<DaoSession> mDaoSessionProvider;

  public YunApplation_MembersInjector(MembersInjector<Application> supertypeInjector, Provider<DaoSession> mDaoSessionProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  @Override
  public void injectMembers(YunApplation instance) {
    // A null instance is rejected with a NullPointerException before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mDaoSession = mDaoSessionProvider.get();
  }

  public static MembersInjector<YunApplation> create(MembersInjector<Application> supertypeInjector, Provider<DaoSession> mDaoSessionProvider) {
    return new YunApplation_MembersInjector(supertypeInjector, mDaoSessionProvider);
  }
}
