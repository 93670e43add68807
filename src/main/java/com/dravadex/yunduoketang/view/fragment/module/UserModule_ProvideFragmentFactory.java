/*
 * Adapts UserModule.provideFragment to Dagger's Factory interface. get() returns the fragment the
 * module was constructed with.
 */
package com.dravadex.yunduoketang.view.fragment.module;

import com.dravadex.yunduoketang.view.fragment.base.UserBaseFragment;

import dagger.internal.Factory;

public final class UserModule_ProvideFragmentFactory implements Factory<UserBaseFragment> {
  private final UserModule module;

  public UserModule_ProvideFragmentFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public UserBaseFragment get() {
    UserBaseFragment provided = module.provideFragment();
    // This throws if the module holds a null fragment, because the binding is not @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserBaseFragment> create(UserModule module) {
    return new UserModule_ProvideFragmentFactory(module);
  }
}
