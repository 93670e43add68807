/*
 * Supplies UserGridAdapter instances for dependency injection. get asks the fragment provider for
 * a UserBaseFragment, passes it to the adapter's constructor, then runs the members injector on
 * the new adapter before returning it, so each call builds a fresh adapter. create wires the two
 * providers into a factory.
 */
package com.dravadex.yunduoketang.view.adapter;

import com.dravadex.yunduoketang.view.fragment.base.UserBaseFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserGridAdapter_Factory implements Factory<UserGridAdapter> {
  private final MembersInjector<UserGridAdapter> membersInjector;

  private final Provider<UserBaseFragment> userFragmentProvider;

  public UserGridAdapter_Factory(
      MembersInjector<UserGridAdapter> membersInjector,
      Provider<UserBaseFragment> userFragmentProvider) {
    this.membersInjector = membersInjector;
    this.userFragmentProvider = userFragmentProvider;
  }

  @Override
  public UserGridAdapter get() {
    UserGridAdapter adapter = new UserGridAdapter(userFragmentProvider.get());
    membersInjector.injectMembers(adapter);
    return adapter;
  }

  public static Factory<UserGridAdapter> create(
      MembersInjector<UserGridAdapter> membersInjector,
      Provider<UserBaseFragment> userFragmentProvider) {
    return new UserGridAdapter_Factory(membersInjector, userFragmentProvider);
  }
}
