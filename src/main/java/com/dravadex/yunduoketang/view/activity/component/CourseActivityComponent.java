/*
 * Dagger subcomponent in MainScope that fills CourseActivity's injected fields from
 * CourseActivityModule and, through plus, creates a child CourseComponent from a supplied
 * CourseModule, which can also use this component's bindings.
 */
package com.dravadex.yunduoketang.view.activity.component;

import com.dravadex.yunduoketang.view.activity.CourseActivity;
import com.dravadex.yunduoketang.view.activity.module.CourseActivityModule;
import com.dravadex.yunduoketang.view.fragment.component.CourseComponent;
import com.dravadex.yunduoketang.view.fragment.module.CourseModule;
import com.dravadex.yunduoketang.view.fragment.scope.MainScope;

import dagger.Subcomponent;

@MainScope
@Subcomponent(modules = CourseActivityModule.class)
public interface CourseActivityComponent {
    void inject(CourseActivity activity);

    @MainScope
    CourseComponent plus(CourseModule module); //将CourseModule输入接口
}
