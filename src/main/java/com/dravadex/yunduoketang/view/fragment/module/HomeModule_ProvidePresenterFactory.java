/*
 * Adapts HomeModule.providePresenter to Dagger's Factory interface. get() resolves a
 * CourseManager, a DaoSession and a HomePageManager from their providers, in that order, and
 * passes them to the module, which adds the stored fragment. Each call queries all three providers
 * again and returns a new presenter, with no caching here. create() is a static shortcut to the
 * constructor that takes the same four arguments.
 */
package com.dravadex.yunduoketang.view.fragment.module;

import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.data.HomePageManager;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.view.fragment.presenter.HomePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModule_ProvidePresenterFactory implements Factory<HomePresenter> {
  private final HomeModule module;
  private final Provider<CourseManager> courseManagerProvider;
  private final Provider<DaoSession> daoSessionProvider;
  private final Provider<HomePageManager> homePageManagerProvider;

  public HomeModule_ProvidePresenterFactory(
      HomeModule module,
      Provider<CourseManager> courseManagerProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<HomePageManager> homePageManagerProvider) {
    this.module = module;
    this.courseManagerProvider = courseManagerProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.homePageManagerProvider = homePageManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // The argument order has to match providePresenter's parameter list, because the three
    // providers have different types and are passed by position.
    HomePresenter provided =
        module.providePresenter(
            courseManagerProvider.get(),
            daoSessionProvider.get(),
            homePageManagerProvider.get());
    // A null presenter from the module is turned into an immediate NPE, because the binding is not
    // @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomePresenter> create(
      HomeModule module,
      Provider<CourseManager> courseManagerProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<HomePageManager> homePageManagerProvider) {
    return new HomeModule_ProvidePresenterFactory(
        module, courseManagerProvider, daoSessionProvider, homePageManagerProvider);
  }
}
