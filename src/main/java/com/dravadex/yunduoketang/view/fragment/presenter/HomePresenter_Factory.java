/*
 * Dagger factory that creates HomePresenter. Each get() pulls the fragment, course manager, DAO
 * session and home page manager from their providers and passes them to the injected constructor,
 * so every call yields a new presenter. The static create method is how the generated component
 * obtains a factory from the four providers.
 */
package com.dravadex.yunduoketang.view.fragment.presenter;

import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.data.HomePageManager;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.view.fragment.base.HomeBaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
    private final Provider<HomeBaseFragment> homeFragmentProvider;
    private final Provider<CourseManager> courseManagerProvider;
    private final Provider<DaoSession> daoSessionProvider;
    private final Provider<HomePageManager> homePageManagerProvider;

    public HomePresenter_Factory(Provider<HomeBaseFragment> homeFragmentProvider, Provider<CourseManager> courseManagerProvider, Provider<DaoSession> daoSessionProvider, Provider<HomePageManager> homePageManagerProvider) {
        this.homeFragmentProvider = homeFragmentProvider;
        this.courseManagerProvider = courseManagerProvider;
        this.daoSessionProvider = daoSessionProvider;
        this.homePageManagerProvider = homePageManagerProvider;
    }

    @Override
    public HomePresenter get() {
        // The providers are read at call time, so each presenter receives whatever instances they
        // hand out at that moment.
        return new HomePresenter(homeFragmentProvider.get(), courseManagerProvider.get(), daoSessionProvider.get(), homePageManagerProvider.get());
    }

    public static Factory<HomePresenter> create(Provider<HomeBaseFragment> homeFragmentProvider, Provider<CourseManager> courseManagerProvider, Provider<DaoSession> daoSessionProvider, Provider<HomePageManager> homePageManagerProvider) {
        return new HomePresenter_Factory(homeFragmentProvider, courseManagerProvider, daoSessionProvider, homePageManagerProvider);
    }
}
