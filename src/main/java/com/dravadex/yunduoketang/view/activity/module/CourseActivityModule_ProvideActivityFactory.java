/*
 * Exposes CourseActivityModule.provideActivity as a Dagger Factory; get asks the module each time,
 * so any reuse under MainScope comes from the component that wraps this factory.
 */
package com.dravadex.yunduoketang.view.activity.module;

import com.dravadex.yunduoketang.view.activity.CourseActivity;

import dagger.internal.Factory;

public final class CourseActivityModule_ProvideActivityFactory
        implements Factory<CourseActivity> {
    private final CourseActivityModule module;

    public CourseActivityModule_ProvideActivityFactory(CourseActivityModule
                                                               module) {
        this.module = module;
    }

    @Override
    public CourseActivity get() {
        CourseActivity instance = module.provideActivity();
        // The activity is null only if the module was constructed with null, and that fails here.
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }

    public static Factory<CourseActivity> create(CourseActivityModule module) {
        return new CourseActivityModule_ProvideActivityFactory(module);
    }
}
