/*
 * Builds RootExecutor from a DashboardSynchronizer provider and a user provider. The constructor
 * or create() keeps both providers, and each get() reads them once and passes the values through
 * newInstance. The executor therefore observes whatever synchronizer instance that provider
 * supplies, so it shares breadcrumbs with other screens only if the provider returns a shared
 * instance.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.root;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.root.DashboardSynchronizer;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link RootExecutor} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class RootExecutor_Factory implements Factory<RootExecutor> {
  private final Provider<DashboardSynchronizer> dashboardSynchronizerProvider;

  // Named by appending Provider to the userProvider parameter, hence the doubled word.
  private final Provider<IUserProvider> userProviderProvider;

  public RootExecutor_Factory(Provider<DashboardSynchronizer> dashboardSynchronizerProvider, Provider<IUserProvider> userProviderProvider) {
    this.dashboardSynchronizerProvider = dashboardSynchronizerProvider;
    this.userProviderProvider = userProviderProvider;
  }

  @Override
  public RootExecutor get() {
    return newInstance(dashboardSynchronizerProvider.get(), userProviderProvider.get());
  }

  public static RootExecutor_Factory create(Provider<DashboardSynchronizer> dashboardSynchronizerProvider, Provider<IUserProvider> userProviderProvider) {
    return new RootExecutor_Factory(dashboardSynchronizerProvider, userProviderProvider);
  }

  public static RootExecutor newInstance(DashboardSynchronizer dashboardSynchronizer, IUserProvider userProvider) {
    return new RootExecutor(dashboardSynchronizer, userProvider);
  }
}
