/*
 * Builds GridCheckAdapter instances for Dagger. Each get call takes a Fragment from the provider,
 * constructs a new adapter and then runs member injection on it, so no two calls share an
 * instance. create is a static shortcut to the constructor.
 */
package com.dravadex.yunduoketang.view.adapter;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GridCheckAdapter_Factory implements Factory<GridCheckAdapter> {
  private final MembersInjector<GridCheckAdapter> membersInjector;

  private final Provider<Fragment> fragmentProvider;

  public GridCheckAdapter_Factory(
      MembersInjector<GridCheckAdapter> membersInjector, Provider<Fragment> fragmentProvider) {
    this.membersInjector = membersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GridCheckAdapter get() {
    // The constructor runs first, because members can be injected only into an object that already
    // exists.
    GridCheckAdapter adapter = new GridCheckAdapter(fragmentProvider.get());
    membersInjector.injectMembers(adapter);
    return adapter;
  }

  public static Factory<GridCheckAdapter> create(
      MembersInjector<GridCheckAdapter> membersInjector, Provider<Fragment> fragmentProvider) {
    return new GridCheckAdapter_Factory(membersInjector, fragmentProvider);
  }
}
