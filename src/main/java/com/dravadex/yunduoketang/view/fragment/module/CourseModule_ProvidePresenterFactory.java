/*
 * Adapts CourseModule.providePresenter to Dagger's Factory interface. get() pulls a CourseManager
 * and a DaoSession from their providers, passes both to the module and returns the resulting
 * presenter. Every call asks both providers again and builds a new presenter, so any reuse within
 * the scope must come from whoever holds this factory.
 */
package com.dravadex.yunduoketang.view.fragment.module;

import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.view.fragment.presenter.CoursePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseModule_ProvidePresenterFactory implements Factory<CoursePresenter> {
  private final CourseModule module;
  private final Provider<CourseManager> courseManagerProvider;
  private final Provider<DaoSession> daoSessionProvider;

  public CourseModule_ProvidePresenterFactory(
      CourseModule module,
      Provider<CourseManager> courseManagerProvider,
      Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.courseManagerProvider = courseManagerProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public CoursePresenter get() {
    // Providers are only asked for values here, when get() runs, never in the constructor.
    CoursePresenter provided =
        module.providePresenter(courseManagerProvider.get(), daoSessionProvider.get());
    // Fails with an NPE at once if the module returns null, rather than handing a null presenter
    // to the fragment.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CoursePresenter> create(
      CourseModule module,
      Provider<CourseManager> courseManagerProvider,
      Provider<DaoSession> daoSessionProvider) {
    return new CourseModule_ProvidePresenterFactory(
        module, courseManagerProvider, daoSessionProvider);
  }
}
