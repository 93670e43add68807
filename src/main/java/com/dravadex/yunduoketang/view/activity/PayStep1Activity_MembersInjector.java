/*
 * Fills PayStep1Activity's injected fields: injectMembers rejects a null instance with
 * NullPointerException, runs the BaseActivity injector first so inherited fields are set, then
 * assigns mNetManager from its provider. create is a static factory for the same two dependencies.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayStep1Activity_MembersInjector implements MembersInjector<PayStep1Activity> {
    private final MembersInjector<BaseActivity> supertypeInjector;

    private final Provider<NetManager> mNetManagerProvider;

    public PayStep1Activity_MembersInjector(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<NetManager> mNetManagerProvider) {
        this.supertypeInjector = supertypeInjector;
        this.mNetManagerProvider = mNetManagerProvider;
    }

    @Override
    public void injectMembers(PayStep1Activity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // The provider is queried on every injection, and its binding decides whether instances
        // are shared.
        instance.mNetManager = mNetManagerProvider.get();
    }

    public static MembersInjector<PayStep1Activity> create(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<NetManager> mNetManagerProvider) {
        return new PayStep1Activity_MembersInjector(supertypeInjector, mNetManagerProvider);
    }
}
