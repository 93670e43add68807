/*
 * Dagger factory that builds a CoursePresenter from three providers for the fragment, course
 * manager and DAO session. The constructor only stores the providers. get() asks each provider for
 * a value at call time and returns a new presenter on every call, and create is a static shortcut
 * to the constructor.
 */
package com.dravadex.yunduoketang.view.fragment.presenter;

import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
    private final Provider<CourseFragment> courseFragmentProvider;
    private final Provider<CourseManager> courseManagerProvider;
    private final Provider<DaoSession> daoSessionProvider;

    public CoursePresenter_Factory(Provider<CourseFragment> courseFragmentProvider,
                                   Provider<CourseManager> courseManagerProvider,
                                   Provider<DaoSession> daoSessionProvider
                                   ) {
        this.courseFragmentProvider = courseFragmentProvider;
        this.courseManagerProvider = courseManagerProvider;
        this.daoSessionProvider=daoSessionProvider;
    }

    @Override
    public CoursePresenter get() {
        // No instance is kept: two get() calls give two presenters, each with its own page
        // counter.
        return new CoursePresenter(
                courseFragmentProvider.get(),courseManagerProvider.get(),daoSessionProvider.get());
    }

    public static Factory<CoursePresenter> create(Provider<CourseFragment> courseFragmentProvider,
                                                   Provider<CourseManager> courseManagerProvider,
                                                   Provider<DaoSession> daoSessionProvider) {
        return new CoursePresenter_Factory(courseFragmentProvider, courseManagerProvider,daoSessionProvider);
    }
}
