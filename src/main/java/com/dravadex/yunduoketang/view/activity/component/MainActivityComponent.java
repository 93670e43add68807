/*
 * Dagger subcomponent in MainScope that fills MainActivity's injected fields from
 * MainActivityModule and acts as parent to three child components: home, course and user. Each
 * child is created by passing its module to a plus overload and can also use this component's
 * bindings.
 */
package com.dravadex.yunduoketang.view.activity.component;

import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.module.MainActivityModule;
import com.dravadex.yunduoketang.view.fragment.component.CourseComponent;
import com.dravadex.yunduoketang.view.fragment.component.HomeComponent;
import com.dravadex.yunduoketang.view.fragment.component.UserComponent;
import com.dravadex.yunduoketang.view.fragment.module.CourseModule;
import com.dravadex.yunduoketang.view.fragment.module.HomeModule;
import com.dravadex.yunduoketang.view.fragment.module.UserModule;
import com.dravadex.yunduoketang.view.fragment.scope.MainScope;

import dagger.Subcomponent;

@MainScope
@Subcomponent(modules = MainActivityModule.class)
public interface MainActivityComponent {
    void inject(MainActivity activity);

    /**
     * The plus overloads are told apart only by module parameter type.
     */
    @MainScope
    HomeComponent plus(HomeModule module); //将HomeModule输入接口

    @MainScope
    CourseComponent plus(CourseModule module); //将CourseModule输入接口

    @MainScope
    UserComponent plus(UserModule module); //将UserModule输入接口
}
