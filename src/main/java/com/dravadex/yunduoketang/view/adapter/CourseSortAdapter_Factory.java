/*
 * Dagger factory for CourseSortAdapter: get builds a new adapter from the CourseFragment that the
 * provider supplies, then runs member injection on it before returning.
 */
package com.dravadex.yunduoketang.view.adapter;

import com.dravadex.yunduoketang.view.fragment.CourseFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseSortAdapter_Factory implements Factory<CourseSortAdapter> {
  private final MembersInjector<CourseSortAdapter> membersInjector;

  private final Provider<CourseFragment> courseFragmentProvider;

  public CourseSortAdapter_Factory(
      MembersInjector<CourseSortAdapter> membersInjector,
      Provider<CourseFragment> courseFragmentProvider) {
    this.membersInjector = membersInjector;
    this.courseFragmentProvider = courseFragmentProvider;
  }

  @Override
  public CourseSortAdapter get() {
    CourseSortAdapter instance = new CourseSortAdapter(courseFragmentProvider.get());
    // Member injection runs after construction, so injected fields are only set once the
    // constructor has finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory; no adapter is built until
   * get is called.
   */
  public static Factory<CourseSortAdapter> create(
      MembersInjector<CourseSortAdapter> membersInjector,
      Provider<CourseFragment> courseFragmentProvider) {
    return new CourseSortAdapter_Factory(membersInjector, courseFragmentProvider);
  }
}
