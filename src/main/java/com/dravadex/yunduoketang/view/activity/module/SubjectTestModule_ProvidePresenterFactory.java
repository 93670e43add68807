/*
 * Builds a SubjectTestPresenter for Dagger by pulling a DaoSession and a NetManager from their
 * providers and passing them to SubjectTestModule.providePresenter, which adds the activity it
 * holds. No instance is kept, so each get returns a new presenter; create wires the module and
 * providers.
 */
package com.dravadex.yunduoketang.view.activity.module;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.presenter.SubjectTestPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectTestModule_ProvidePresenterFactory
        implements Factory<SubjectTestPresenter> {
    private final SubjectTestModule module;
    /**
     * Held as providers so both dependencies are resolved at each get, not when the factory is
     * built.
     */
    private final Provider<DaoSession> daoSessionProvider;
    private final Provider<NetManager> netManagerProvider;

    public SubjectTestModule_ProvidePresenterFactory(SubjectTestModule module,
                                                     Provider<DaoSession> daoSessionProvider, Provider<NetManager> netManagerProvider) {
        this.module = module;
        this.daoSessionProvider = daoSessionProvider;
        this.netManagerProvider = netManagerProvider;
    }

    @Override
    public SubjectTestPresenter get() {
        SubjectTestPresenter instance =
                module.providePresenter(daoSessionProvider.get(), netManagerProvider.get());
        // A null result from the module is rejected here before reaching the injected class.
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }

    public static Factory<SubjectTestPresenter> create(SubjectTestModule module,
                                                       Provider<DaoSession> daoSessionProvider, Provider<NetManager> netManagerProvider) {
        return new SubjectTestModule_ProvidePresenterFactory(module, daoSessionProvider,
                netManagerProvider);
    }
}
