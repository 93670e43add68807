/*
 * Hands the CourseActivity given at construction to the dependency graph.
 */
package com.dravadex.yunduoketang.view.activity.module;

import com.dravadex.yunduoketang.view.activity.CourseActivity;
import com.dravadex.yunduoketang.view.fragment.scope.MainScope;

import dagger.Provides;

@dagger.Module
public class CourseActivityModule {

    CourseActivity mMainActivity;

    public CourseActivityModule(CourseActivity activity) {
        mMainActivity = activity;
    }

    /**
     * MainScope makes a component of that scope call this once and reuse the result.
     */
    @MainScope
    @Provides
    public CourseActivity provideActivity() {
        return mMainActivity;
    }

}
