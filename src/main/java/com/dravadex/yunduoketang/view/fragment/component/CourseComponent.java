/*
 * Declares a @CourseScope Dagger subcomponent that uses CourseModule to inject a CourseFragment.
 * It also exposes the module's two CourseSortAdapter bindings, which are told apart only by the
 * names "sort" and "type".
 */
package com.dravadex.yunduoketang.view.fragment.component;

import com.dravadex.yunduoketang.view.adapter.CourseSortAdapter;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;
import com.dravadex.yunduoketang.view.fragment.module.CourseModule;
import com.dravadex.yunduoketang.view.fragment.scope.CourseScope;

import dagger.Subcomponent;

import javax.inject.Named;

@CourseScope
@Subcomponent(modules = CourseModule.class)
public interface CourseComponent {
    void inject(CourseFragment courseFragment);

    @Named("sort")
    CourseSortAdapter provideSortAdapter();

    @Named("type")
    CourseSortAdapter provideCourseAdapter();
}
