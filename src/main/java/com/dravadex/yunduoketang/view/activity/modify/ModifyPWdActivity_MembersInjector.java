/*
 * Fills ModifyPWdActivity's injected fields. injectMembers runs the BaseActivity injector first,
 * then assigns one instance each from the DaoSession and NetManager providers to the
 * package-visible fields. create returns the same object as the constructor.
 */
package com.dravadex.yunduoketang.view.activity.modify;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPWdActivity_MembersInjector implements MembersInjector<ModifyPWdActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DaoSession> mDaoSessionProvider;
  private final Provider<NetManager> mNetManagerProvider;

  public ModifyPWdActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<DaoSession> mDaoSessionProvider, Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(ModifyPWdActivity instance) {
    // A null instance fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.mDaoSession = mDaoSessionProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
  }

  public static MembersInjector<ModifyPWdActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<DaoSession> mDaoSessionProvider, Provider<NetManager> mNetManagerProvider) {
    return new ModifyPWdActivity_MembersInjector(supertypeInjector, mDaoSessionProvider, mNetManagerProvider);
  }
}
