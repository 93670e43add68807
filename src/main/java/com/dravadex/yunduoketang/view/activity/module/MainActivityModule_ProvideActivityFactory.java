/*
 * Exposes MainActivityModule.provideActivity as a Dagger Factory, asking the module afresh on each
 * get; create is the static way to build one.
 */
package com.dravadex.yunduoketang.view.activity.module;

import com.dravadex.yunduoketang.view.activity.MainActivity;

import dagger.internal.Factory;

public final class MainActivityModule_ProvideActivityFactory
        implements Factory<MainActivity> {
    private final MainActivityModule module;

    public MainActivityModule_ProvideActivityFactory(MainActivityModule module) {
        this.module = module;
    }

    @Override
    public MainActivity get() {
        MainActivity instance = module.provideActivity();
        // Throws if the module was constructed with a null activity, so the error surfaces at
        // lookup.
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }

    public static Factory<MainActivity> create(MainActivityModule module) {
        return new MainActivityModule_ProvideActivityFactory(module);
    }
}
