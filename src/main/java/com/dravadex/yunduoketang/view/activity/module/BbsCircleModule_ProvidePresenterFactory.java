/*
 * Builds a QaPresenter for Dagger by pulling a DaoSession, NetManager and CircleComponent.View
 * from their providers and passing them to BbsCircleModule.providePresenter. The factory caches
 * nothing, so every get yields a new presenter; create is the static entry point that wires the
 * module and the three providers together.
 */
package com.dravadex.yunduoketang.view.activity.module;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.component.CircleComponent;
import com.dravadex.yunduoketang.view.activity.presenter.QaPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BbsCircleModule_ProvidePresenterFactory
        implements Factory<QaPresenter> {
    private final BbsCircleModule module;
    /**
     * Providers are held instead of values so the dependencies are resolved only when get runs,
     * and again on each call.
     */
    private final Provider<DaoSession> daoSessionProvider;
    private final Provider<NetManager> netManagerProvider;
    private final Provider<CircleComponent.View> viewProvider;

    public BbsCircleModule_ProvidePresenterFactory(BbsCircleModule module,
                                                   Provider<DaoSession>
                                                           daoSessionProvider, Provider<NetManager> netManagerProvider,
                                                   Provider<CircleComponent.View> viewProvider) {
        this.module = module;
        this.daoSessionProvider = daoSessionProvider;
        this.netManagerProvider = netManagerProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public QaPresenter get() {
        // Providers are called in the module method's parameter order, DaoSession, NetManager,
        // then view; the module reorders them for the presenter.
        QaPresenter instance = module.providePresenter(daoSessionProvider.get(),
                netManagerProvider.get(), viewProvider.get());
        // Rejects a null presenter at once rather than handing it to the injected class.
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }

    public static Factory<QaPresenter> create(BbsCircleModule module,
                                              Provider<DaoSession> daoSessionProvider, Provider<NetManager> netManagerProvider,
                                              Provider<CircleComponent.View> viewProvider) {
        return new BbsCircleModule_ProvidePresenterFactory(module, daoSessionProvider,
                netManagerProvider, viewProvider);
    }
}
