/*
 * Adapts BbsCircleModule's activity method to Dagger's Factory interface, so each get returns the
 * activity the module was built with.
 */
package com.dravadex.yunduoketang.view.activity.module;

import com.dravadex.yunduoketang.view.activity.QaListActivity;

import dagger.internal.Factory;

public final class BbsCircleModule_PrivideCircleActivityFactory
        implements Factory<QaListActivity> {
    private final BbsCircleModule module;

    public BbsCircleModule_PrivideCircleActivityFactory(BbsCircleModule module) {
        this.module = module;
    }

    @Override
    public QaListActivity get() {
        QaListActivity instance = module.privideCircleActivity();
        // A null activity, for instance from a module built with null, fails here at lookup time
        // rather than later at injection.
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }

    public static Factory<QaListActivity> create(BbsCircleModule module) {
        return new BbsCircleModule_PrivideCircleActivityFactory(module);
    }
}
