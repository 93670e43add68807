/*
 * Fills CourseFragment's injected fields. The injector first runs the BaseFragment injector on the
 * instance, then assigns mCoursePresenter from its provider, so base members are set before the
 * presenter. A null instance is rejected with a NullPointerException before anything is injected.
 */
package com.dravadex.yunduoketang.view.fragment;

import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;
import com.dravadex.yunduoketang.view.fragment.presenter.CoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseFragment_MembersInjector implements MembersInjector<CourseFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CoursePresenter> mCoursePresenterProvider;

  public CourseFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CoursePresenter> mCoursePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mCoursePresenterProvider = mCoursePresenterProvider;
  }

  @Override
  public void injectMembers(CourseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection takes whatever get() returns; whether that is a new presenter or a shared one
    // depends on the provider's scope.
    instance.mCoursePresenter = mCoursePresenterProvider.get();
  }

  public static MembersInjector<CourseFragment> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<CoursePresenter> mCoursePresenterProvider) {
    return new CourseFragment_MembersInjector(supertypeInjector, mCoursePresenterProvider);
  }
}
