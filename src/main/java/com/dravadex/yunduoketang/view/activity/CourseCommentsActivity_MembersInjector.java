/*
 * Injects CourseCommentsActivity: BaseActivity's members first, then the network manager taken
 * from its provider at injection time.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCommentsActivity_MembersInjector implements MembersInjector<CourseCommentsActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<NetManager> mNetManagerProvider;

  public CourseCommentsActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(CourseCommentsActivity instance) {
    // A null instance is rejected with an explicit message before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mNetManager = mNetManagerProvider.get();
  }

  /**
   * Creates a new injector on each call; it keeps only the two providers.
   */
  public static MembersInjector<CourseCommentsActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<NetManager> mNetManagerProvider) {
    return new CourseCommentsActivity_MembersInjector(supertypeInjector, mNetManagerProvider);
  }
}
