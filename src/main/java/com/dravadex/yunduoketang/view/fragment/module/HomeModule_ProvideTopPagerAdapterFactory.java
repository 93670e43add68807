/*
 * Adapts HomeModule.provideTopPagerAdapter to Dagger's Factory interface. Each get() makes the
 * module build a new HomeTopPagerAdapter.
 */
package com.dravadex.yunduoketang.view.fragment.module;

import com.dravadex.yunduoketang.view.adapter.HomeTopPagerAdapter;

import dagger.internal.Factory;

public final class HomeModule_ProvideTopPagerAdapterFactory implements Factory<HomeTopPagerAdapter> {
  private final HomeModule module;

  public HomeModule_ProvideTopPagerAdapterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeTopPagerAdapter get() {
    HomeTopPagerAdapter provided = module.provideTopPagerAdapter();
    // Rejects a null adapter immediately, because the binding does not allow null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomeTopPagerAdapter> create(HomeModule module) {
    return new HomeModule_ProvideTopPagerAdapterFactory(module);
  }
}
