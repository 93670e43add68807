/*
 * Dagger subcomponent, carrying no scope annotation, whose single inject method fills
 * SubjectTestActivity's fields from SubjectTestModule bindings.
 */
package com.dravadex.yunduoketang.view.activity.component;

import com.dravadex.yunduoketang.view.activity.SubjectTestActivity;
import com.dravadex.yunduoketang.view.activity.module.SubjectTestModule;

import dagger.Subcomponent;

@Subcomponent(modules = SubjectTestModule.class)
public interface SubjectTestComponent {
    void inject(SubjectTestActivity activity);
}
