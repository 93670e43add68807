/*
 * Supplies the home screen's presenter, its top pager adapter and the home fragment itself, all
 * marked @HomeScope. They are tied to the HomeBaseFragment passed to the constructor. The
 * presenter gets that fragment together with course, database and home-page dependencies that
 * Dagger resolves.
 */
package com.dravadex.yunduoketang.view.fragment.module;

import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.data.HomePageManager;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.view.adapter.HomeTopPagerAdapter;
import com.dravadex.yunduoketang.view.fragment.base.HomeBaseFragment;
import com.dravadex.yunduoketang.view.fragment.presenter.HomePresenter;
import com.dravadex.yunduoketang.view.fragment.scope.HomeScope;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {
    private HomeBaseFragment mHomeFragment;

    public HomeModule(HomeBaseFragment homeFragment){
        this.mHomeFragment = homeFragment;
    }

    @HomeScope @Provides HomePresenter providePresenter(CourseManager courseManager, DaoSession daoSession, HomePageManager homePageManager){
        return new HomePresenter(mHomeFragment, courseManager ,daoSession, homePageManager);
    }

    @HomeScope @Provides HomeTopPagerAdapter provideTopPagerAdapter(){
        return new HomeTopPagerAdapter();
    }

    /**
     * Exposes the stored fragment as a binding, so other types in this scope can request
     * HomeBaseFragment directly.
     */
    @HomeScope @Provides HomeBaseFragment provideHomeFragment(){
        return mHomeFragment;
    }
}
