/*
 * Dagger factory for SupervisorRequestsFeatureFlagsProvider, built from an IUserProvider. That is
 * the same type MyTeamItemCommonMapper uses to read the current user and the group-chat
 * permission.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link SupervisorRequestsFeatureFlagsProvider} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class SupervisorRequestsFeatureFlagsProvider_Factory implements Factory<SupervisorRequestsFeatureFlagsProvider> {
  private final Provider<IUserProvider> userProviderProvider;

  public SupervisorRequestsFeatureFlagsProvider_Factory(Provider<IUserProvider> userProviderProvider) {
    this.userProviderProvider = userProviderProvider;
  }

  @Override
  public SupervisorRequestsFeatureFlagsProvider get() {
    // Each get() makes a new flags provider around the user provider instance returned at that
    // moment.
    return newInstance(userProviderProvider.get());
  }

  public static SupervisorRequestsFeatureFlagsProvider_Factory create(Provider<IUserProvider> userProviderProvider) {
    return new SupervisorRequestsFeatureFlagsProvider_Factory(userProviderProvider);
  }

  // Builds the flags provider from a ready user provider.
  public static SupervisorRequestsFeatureFlagsProvider newInstance(IUserProvider userProvider) {
    return new SupervisorRequestsFeatureFlagsProvider(userProvider);
  }
}
