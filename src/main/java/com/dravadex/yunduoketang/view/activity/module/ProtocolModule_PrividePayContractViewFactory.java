/*
 * Exposes ProtocolModule.prividePayContractView as a Dagger Factory, returning on each get the
 * activity the module was built with.
 */
package com.dravadex.yunduoketang.view.activity.module;

import com.dravadex.yunduoketang.view.activity.ProtocolActivity;

import dagger.internal.Factory;

public final class ProtocolModule_PrividePayContractViewFactory
        implements Factory<ProtocolActivity> {
    private final ProtocolModule module;

    public ProtocolModule_PrividePayContractViewFactory(ProtocolModule module) {
        this.module = module;
    }

    @Override
    public ProtocolActivity get() {
        ProtocolActivity instance = module.prividePayContractView();
        // A module built with a null activity fails here when the activity is first requested, not
        // later inside the presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }

    public static Factory<ProtocolActivity> create(ProtocolModule module) {
        return new ProtocolModule_PrividePayContractViewFactory(module);
    }
}
