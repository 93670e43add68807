/*
 * Declares a @UserScope Dagger subcomponent backed by UserModule. It injects a UserBaseFragment
 * and lets any holder of the component fetch a UserGridAdapter directly.
 */
package com.dravadex.yunduoketang.view.fragment.component;

import com.dravadex.yunduoketang.view.adapter.UserGridAdapter;
import com.dravadex.yunduoketang.view.fragment.base.UserBaseFragment;
import com.dravadex.yunduoketang.view.fragment.module.UserModule;
import com.dravadex.yunduoketang.view.fragment.scope.UserScope;

import dagger.Subcomponent;

@UserScope
@Subcomponent(modules = UserModule.class)
public interface UserComponent {
    void inject(UserBaseFragment baseFragment);
    @UserScope UserGridAdapter provideAdapter();
}
