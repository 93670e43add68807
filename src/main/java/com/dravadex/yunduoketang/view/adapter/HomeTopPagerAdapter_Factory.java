/*
 * Supplies HomeTopPagerAdapter instances for Dagger. Each get call builds a new adapter through
 * its no-arg constructor, then runs the members injector on it before returning it, so no instance
 * is shared between calls.
 */
package com.dravadex.yunduoketang.view.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HomeTopPagerAdapter_Factory implements Factory<HomeTopPagerAdapter> {
  private final MembersInjector<HomeTopPagerAdapter> membersInjector;

  public HomeTopPagerAdapter_Factory(MembersInjector<HomeTopPagerAdapter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public HomeTopPagerAdapter get() {
    HomeTopPagerAdapter adapter = new HomeTopPagerAdapter();
    membersInjector.injectMembers(adapter);
    return adapter;
  }

  public static Factory<HomeTopPagerAdapter> create(MembersInjector<HomeTopPagerAdapter> membersInjector) {
    return new HomeTopPagerAdapter_Factory(membersInjector);
  }
}
