/*
 * Adapts CourseModule.provideCourseAdapter to Dagger's Factory interface. Each get() calls the
 * module again and does no caching of its own.
 */
package com.dravadex.yunduoketang.view.fragment.module;

import com.dravadex.yunduoketang.view.adapter.CourseSortAdapter;

import dagger.internal.Factory;

public final class CourseModule_ProvideCourseAdapterFactory implements Factory<CourseSortAdapter> {
  private final CourseModule module;

  public CourseModule_ProvideCourseAdapterFactory(CourseModule module) {
    this.module = module;
  }

  @Override
  public CourseSortAdapter get() {
    CourseSortAdapter provided = module.provideCourseAdapter();
    // A null result would break the non-null contract of the binding, so it fails here instead of
    // at the later use site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CourseSortAdapter> create(CourseModule module) {
    return new CourseModule_ProvideCourseAdapterFactory(module);
  }
}
