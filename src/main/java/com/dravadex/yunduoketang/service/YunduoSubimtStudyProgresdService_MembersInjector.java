/*
 * Fills the two injected fields of the study-progress service. injectMembers first runs the
 * injector for the IntentService supertype, then takes a DaoSession and a NetManager from their
 * providers and assigns them straight to the fields, which are package-private. create is a static
 * factory that builds the same injector as the constructor.
 */
package com.dravadex.yunduoketang.service;

import android.app.IntentService;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YunduoSubimtStudyProgresdService_MembersInjector
        implements MembersInjector<YunduoSubimtStudyProgresdService> {
    private final MembersInjector<IntentService> supertypeInjector;
    private final Provider<DaoSession> mDaoSessionProvider;
    private final Provider<NetManager> mNetManagerProvider;

    public YunduoSubimtStudyProgresdService_MembersInjector(
            MembersInjector<IntentService> supertypeInjector,
            Provider<DaoSession> mDaoSessionProvider,
            Provider<NetManager> mNetManagerProvider) {
        this.supertypeInjector = supertypeInjector;
        this.mDaoSessionProvider = mDaoSessionProvider;
        this.mNetManagerProvider = mNetManagerProvider;
    }

    @Override
    public void injectMembers(YunduoSubimtStudyProgresdService instance) {
        // A null target fails at once, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Each injection asks the providers again; whether the same object comes back depends on
        // how each provider is scoped.
        instance.mDaoSession = mDaoSessionProvider.get();
        instance.mNetManager = mNetManagerProvider.get();
    }

    public static MembersInjector<YunduoSubimtStudyProgresdService> create(
            MembersInjector<IntentService> supertypeInjector,
            Provider<DaoSession> mDaoSessionProvider,
            Provider<NetManager> mNetManagerProvider) {
        return new YunduoSubimtStudyProgresdService_MembersInjector(
                supertypeInjector, mDaoSessionProvider, mNetManagerProvider);
    }
}
