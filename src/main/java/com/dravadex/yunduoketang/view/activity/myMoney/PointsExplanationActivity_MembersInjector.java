/*
 * Fills PointsExplanationActivity's injected field. The base activity's members come through the
 * supertype injector, then mNetManager comes from its provider. Unlike the other screens here, no
 * DaoSession is injected, since this activity has no database field.
 */
package com.dravadex.yunduoketang.view.activity.myMoney;

import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsExplanationActivity_MembersInjector implements MembersInjector<PointsExplanationActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<NetManager> mNetManagerProvider;

  public PointsExplanationActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(PointsExplanationActivity instance) {
    // A null target is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base members are filled first, then the activity's network manager.
    supertypeInjector.injectMembers(instance);
    instance.mNetManager = mNetManagerProvider.get();
  }

  public static MembersInjector<PointsExplanationActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<NetManager> mNetManagerProvider) {
    return new PointsExplanationActivity_MembersInjector(supertypeInjector, mNetManagerProvider);
  }
}
