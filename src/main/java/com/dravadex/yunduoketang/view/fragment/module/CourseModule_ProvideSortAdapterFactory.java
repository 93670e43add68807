/*
 * Adapts CourseModule.provideSortAdapter to Dagger's Factory interface. Each get() asks the module
 * for a new "sort" adapter with no caching.
 */
package com.dravadex.yunduoketang.view.fragment.module;

import com.dravadex.yunduoketang.view.adapter.CourseSortAdapter;

import dagger.internal.Factory;

public final class CourseModule_ProvideSortAdapterFactory implements Factory<CourseSortAdapter> {
  private final CourseModule module;

  public CourseModule_ProvideSortAdapterFactory(CourseModule module) {
    this.module = module;
  }

  @Override
  public CourseSortAdapter get() {
    CourseSortAdapter provided = module.provideSortAdapter();
    // A null adapter is rejected immediately, because the binding is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CourseSortAdapter> create(CourseModule module) {
    return new CourseModule_ProvideSortAdapterFactory(module);
  }
}
