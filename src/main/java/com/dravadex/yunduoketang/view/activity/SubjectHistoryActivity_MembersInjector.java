/*
 * Fills the injectable fields of a SubjectHistoryActivity. The SubjectBaseActivity injector runs
 * first, so inherited fields are filled before this class sets mDaoSession from its own provider.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.database.dao.DaoSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectHistoryActivity_MembersInjector implements MembersInjector<SubjectHistoryActivity> {
  private final MembersInjector<SubjectBaseActivity> supertypeInjector;

  private final Provider<DaoSession> mDaoSessionProvider;

  public SubjectHistoryActivity_MembersInjector(MembersInjector<SubjectBaseActivity> supertypeInjector, Provider<DaoSession> mDaoSessionProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  @Override
  public void injectMembers(SubjectHistoryActivity instance) {
    // A null instance throws NullPointerException before the supertype injector or the provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mDaoSession = mDaoSessionProvider.get();
  }

  public static MembersInjector<SubjectHistoryActivity> create(MembersInjector<SubjectBaseActivity> supertypeInjector, Provider<DaoSession> mDaoSessionProvider) {
    return new SubjectHistoryActivity_MembersInjector(supertypeInjector, mDaoSessionProvider);
  }
}
