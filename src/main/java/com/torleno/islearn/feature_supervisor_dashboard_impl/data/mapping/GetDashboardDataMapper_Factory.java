/*
 * Dagger factory for the unfiltered mapper: get() resolves an IUserProvider and hands it to
 * newInstance, keeping nothing between calls.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data.mapping;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link GetDashboardDataMapper} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class GetDashboardDataMapper_Factory implements Factory<GetDashboardDataMapper> {
  // Held as a Provider, so the user provider is resolved at each get(), not when the factory is
  // made.
  private final Provider<IUserProvider> userProviderProvider;

  public GetDashboardDataMapper_Factory(Provider<IUserProvider> userProviderProvider) {
    this.userProviderProvider = userProviderProvider;
  }

  @Override
  public GetDashboardDataMapper get() {
    return newInstance(userProviderProvider.get());
  }

  public static GetDashboardDataMapper_Factory create(Provider<IUserProvider> userProviderProvider) {
    return new GetDashboardDataMapper_Factory(userProviderProvider);
  }

  // Lets callers that already hold an IUserProvider build the mapper without a factory instance.
  public static GetDashboardDataMapper newInstance(IUserProvider userProvider) {
    return new GetDashboardDataMapper(userProvider);
  }
}
