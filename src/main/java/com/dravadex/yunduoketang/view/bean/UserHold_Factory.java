/*
 * Supplies UserHold instances to Dagger, creating a new one on each get call from two providers.
 */
package com.dravadex.yunduoketang.view.bean;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHold_Factory implements Factory<UserHold> {
  private final Provider<Integer> idAndNameProvider;

  private final Provider<Class> clazzProvider;

  public UserHold_Factory(Provider<Integer> idAndNameProvider, Provider<Class> clazzProvider) {
    this.idAndNameProvider = idAndNameProvider;
    this.clazzProvider = clazzProvider;
  }

  @Override
  public UserHold get() {
    // The same provider is asked twice, first for name and then for id, so both values come from
    // separate get calls on it.
    return new UserHold(idAndNameProvider.get(), idAndNameProvider.get(), clazzProvider.get());
  }

  public static Factory<UserHold> create(Provider<Integer> idAndNameProvider, Provider<Class> clazzProvider) {
    return new UserHold_Factory(idAndNameProvider, clazzProvider);
  }
}
