/*
 * Adapts HomeModule.provideHomeFragment to Dagger's Factory interface. get() returns whatever
 * fragment the module was constructed with.
 */
package com.dravadex.yunduoketang.view.fragment.module;

import com.dravadex.yunduoketang.view.fragment.base.HomeBaseFragment;

import dagger.internal.Factory;

public final class HomeModule_ProvideHomeFragmentFactory implements Factory<HomeBaseFragment> {
  private final HomeModule module;

  public HomeModule_ProvideHomeFragmentFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeBaseFragment get() {
    HomeBaseFragment provided = module.provideHomeFragment();
    // This throws if the module was built with a null fragment, because the binding does not allow
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomeBaseFragment> create(HomeModule module) {
    return new HomeModule_ProvideHomeFragmentFactory(module);
  }
}
