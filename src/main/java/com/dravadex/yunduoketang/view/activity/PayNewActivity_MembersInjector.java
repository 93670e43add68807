/*
 * Fills a PayNewActivity's injected fields through Dagger's MembersInjector contract. The
 * BaseActivity injector runs first, then mNetManager is taken from its provider. create is the
 * factory used to obtain an injector, which keeps only these two collaborators and reuses them for
 * every instance it injects.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayNewActivity_MembersInjector implements MembersInjector<PayNewActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<NetManager> mNetManagerProvider;

  public PayNewActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(PayNewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set before the subclass's own, so BaseActivity's members are already
    // in place when mNetManager is assigned.
    supertypeInjector.injectMembers(instance);
    instance.mNetManager = mNetManagerProvider.get();
  }

  public static MembersInjector<PayNewActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<NetManager> mNetManagerProvider) {
    return new PayNewActivity_MembersInjector(supertypeInjector, mNetManagerProvider);
  }
}
