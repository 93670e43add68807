/*
 * Declares a @HomeScope Dagger subcomponent, built from HomeModule, that only injects dependencies
 * into a HomeBaseFragment.
 */
package com.dravadex.yunduoketang.view.fragment.component;

import com.dravadex.yunduoketang.view.fragment.base.HomeBaseFragment;
import com.dravadex.yunduoketang.view.fragment.module.HomeModule;
import com.dravadex.yunduoketang.view.fragment.scope.HomeScope;

import dagger.Subcomponent;

@HomeScope
@Subcomponent(modules = HomeModule.class)
public interface HomeComponent {
    void inject(HomeBaseFragment homeFragment);
}
