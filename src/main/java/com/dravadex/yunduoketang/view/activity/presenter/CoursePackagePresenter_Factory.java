/*
 * Dagger factory for CoursePackagePresenter. It holds a NetManager provider, and on each get() it
 * builds a new presenter with the NetManager that provider supplies.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import com.dravadex.yunduoketang.net.NetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePackagePresenter_Factory implements Factory<CoursePackagePresenter> {
  private final Provider<NetManager> netManagerProvider;

  public CoursePackagePresenter_Factory(Provider<NetManager> netManagerProvider) {
    this.netManagerProvider = netManagerProvider;
  }

  @Override
  public CoursePackagePresenter get() {
    // The constructor is package-private, which is why this factory lives in the same package.
    return new CoursePackagePresenter(netManagerProvider.get());
  }

  public static Factory<CoursePackagePresenter> create(Provider<NetManager> netManagerProvider) {
    return new CoursePackagePresenter_Factory(netManagerProvider);
  }
}
