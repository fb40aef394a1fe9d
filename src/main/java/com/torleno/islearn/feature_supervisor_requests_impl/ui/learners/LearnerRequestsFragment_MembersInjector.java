/*
 * Sets a LearnerRequestsFragment's currentDateProvider field. The injector keeps a Provider of
 * IThreeTenDateProvider, and injectMembers takes one value from it for each fragment it fills. The
 * static setter can also be called directly with a provider the caller already has. The fragment
 * must be injected before its adapter binds, because every bind reads this field.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.ui.learners;

import com.torleno.islearn.coreutils.time.IThreeTenDateProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnerRequestsFragment_MembersInjector implements MembersInjector<LearnerRequestsFragment> {
  private final Provider<IThreeTenDateProvider> currentDateProviderProvider;

  public LearnerRequestsFragment_MembersInjector(Provider<IThreeTenDateProvider> currentDateProviderProvider) {
    this.currentDateProviderProvider = currentDateProviderProvider;
  }

  public static MembersInjector<LearnerRequestsFragment> create(Provider<IThreeTenDateProvider> currentDateProviderProvider) {
    return new LearnerRequestsFragment_MembersInjector(currentDateProviderProvider);
  }

  @Override
  public void injectMembers(LearnerRequestsFragment instance) {
    // Each injection calls get() once; the provider decides whether that returns a new value or a
    // shared one.
    injectCurrentDateProvider(instance, currentDateProviderProvider.get());
  }

  public static void injectCurrentDateProvider(LearnerRequestsFragment instance, IThreeTenDateProvider currentDateProvider) {
    instance.currentDateProvider = currentDateProvider;
  }
}
