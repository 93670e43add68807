/*
 * Builds SubjectAdapter instances for Dagger. get takes the activity from its provider, passes it
 * to the constructor, then runs the members injector on the new adapter before returning it. Each
 * get call creates a new adapter, and create is a static shortcut to the constructor.
 */
package com.dravadex.yunduoketang.view.adapter;

import com.dravadex.yunduoketang.view.activity.SubjectListOneActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectAdapter_Factory implements Factory<SubjectAdapter> {
  private final MembersInjector<SubjectAdapter> membersInjector;

  private final Provider<SubjectListOneActivity> subjectFragmentProvider;

  public SubjectAdapter_Factory(
      MembersInjector<SubjectAdapter> membersInjector,
      Provider<SubjectListOneActivity> subjectFragmentProvider) {
    this.membersInjector = membersInjector;
    this.subjectFragmentProvider = subjectFragmentProvider;
  }

  @Override
  public SubjectAdapter get() {
    SubjectAdapter instance = new SubjectAdapter(subjectFragmentProvider.get());
    // Members are injected after construction, because field injection needs an instance that
    // already exists.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SubjectAdapter> create(
      MembersInjector<SubjectAdapter> membersInjector,
      Provider<SubjectListOneActivity> subjectFragmentProvider) {
    return new SubjectAdapter_Factory(membersInjector, subjectFragmentProvider);
  }
}
