/*
 * Dagger factory for the filtered mapper, built the same way as the unfiltered one: each get()
 * resolves the user provider and constructs a fresh mapper.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data.mapping;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link GetFilteredDashboardDataMapper} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class GetFilteredDashboardDataMapper_Factory implements Factory<GetFilteredDashboardDataMapper> {
  // Resolved at each get(), so the provider's own scoping decides whether the user source is
  // shared.
  private final Provider<IUserProvider> userProviderProvider;

  public GetFilteredDashboardDataMapper_Factory(Provider<IUserProvider> userProviderProvider) {
    this.userProviderProvider = userProviderProvider;
  }

  @Override
  public GetFilteredDashboardDataMapper get() {
    return newInstance(userProviderProvider.get());
  }

  // create() only wraps the provider; nothing is resolved yet.
  public static GetFilteredDashboardDataMapper_Factory create(Provider<IUserProvider> userProviderProvider) {
    return new GetFilteredDashboardDataMapper_Factory(userProviderProvider);
  }

  // Constructor path for callers that hold a resolved IUserProvider.
  public static GetFilteredDashboardDataMapper newInstance(IUserProvider userProvider) {
    return new GetFilteredDashboardDataMapper(userProvider);
  }
}
