/*
 * Builds a ProtocolPresenter for Dagger by resolving a ProtocolActivity and a NetManager from
 * their providers and handing both to ProtocolModule.presenterProtocolPresenter. Nothing is
 * cached, so every get makes a new presenter, and create wires the module and providers together.
 */
package com.dravadex.yunduoketang.view.activity.module;

import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.ProtocolActivity;
import com.dravadex.yunduoketang.view.activity.presenter.ProtocolPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtocolModule_PresenterProtocolPresenterFactory
        implements Factory<ProtocolPresenter> {
    private final ProtocolModule module;
    /**
     * Supplies the activity argument on each get; it is resolved through this provider rather than
     * read from the module directly.
     */
    private final Provider<ProtocolActivity> paProvider;
    private final Provider<NetManager> mNetManagerProvider;

    public ProtocolModule_PresenterProtocolPresenterFactory(ProtocolModule
                                                                    module, Provider<ProtocolActivity> paProvider,
                                                            Provider<NetManager> mNetManagerProvider) {
        this.module = module;
        this.paProvider = paProvider;
        this.mNetManagerProvider = mNetManagerProvider;
    }

    @Override
    public ProtocolPresenter get() {
        // The activity is fetched before the NetManager, matching the module method's parameter
        // order.
        ProtocolPresenter instance =
                module.presenterProtocolPresenter(paProvider.get(), mNetManagerProvider.get());
        // A null presenter fails immediately here.
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }

    public static Factory<ProtocolPresenter> create(ProtocolModule module,
                                                    Provider<ProtocolActivity> paProvider, Provider<NetManager> mNetManagerProvider) {
        return new ProtocolModule_PresenterProtocolPresenterFactory(module, paProvider,
                mNetManagerProvider);
    }
}
