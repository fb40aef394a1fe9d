/*
 * Dagger Factory for DashboardVersionProvider, holding the user provider until an instance is
 * asked for.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link DashboardVersionProvider} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class DashboardVersionProvider_Factory implements Factory<DashboardVersionProvider> {
  private final Provider<IUserProvider> userProviderProvider;

  public DashboardVersionProvider_Factory(Provider<IUserProvider> userProviderProvider) {
    this.userProviderProvider = userProviderProvider;
  }

  @Override
  public DashboardVersionProvider get() {
    // Resolves the user provider on each call and wraps it in a new DashboardVersionProvider.
    return newInstance(userProviderProvider.get());
  }

  // Only stores the provider; no user provider is resolved here.
  public static DashboardVersionProvider_Factory create(Provider<IUserProvider> userProviderProvider) {
    return new DashboardVersionProvider_Factory(userProviderProvider);
  }

  // Builds directly from a ready IUserProvider, bypassing the Provider.
  public static DashboardVersionProvider newInstance(IUserProvider userProvider) {
    return new DashboardVersionProvider(userProvider);
  }
}
