/*
 * Dagger factory for LearnerMessagingFeatureToggle, which has a single dependency. get() resolves
 * the user provider and calls newInstance, so each call yields a new toggle; because the toggle
 * reads features only when accessed, separate instances give the same answer for the same user
 * provider.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learner;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link LearnerMessagingFeatureToggle} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class LearnerMessagingFeatureToggle_Factory implements Factory<LearnerMessagingFeatureToggle> {
  private final Provider<IUserProvider> userProviderProvider;

  public LearnerMessagingFeatureToggle_Factory(Provider<IUserProvider> userProviderProvider) {
    this.userProviderProvider = userProviderProvider;
  }

  @Override
  public LearnerMessagingFeatureToggle get() {
    return newInstance(userProviderProvider.get());
  }

  public static LearnerMessagingFeatureToggle_Factory create(Provider<IUserProvider> userProviderProvider) {
    return new LearnerMessagingFeatureToggle_Factory(userProviderProvider);
  }

  // Builds the toggle directly from a resolved user provider.
  public static LearnerMessagingFeatureToggle newInstance(IUserProvider userProvider) {
    return new LearnerMessagingFeatureToggle(userProvider);
  }
}
