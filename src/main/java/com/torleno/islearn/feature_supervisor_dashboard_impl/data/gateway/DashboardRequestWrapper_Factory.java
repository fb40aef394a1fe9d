/*
 * Dagger Factory for DashboardRequestWrapper, holding one provider per constructor argument: the
 * user provider, the network state and the analytics logger.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway;

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link DashboardRequestWrapper} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class DashboardRequestWrapper_Factory implements Factory<DashboardRequestWrapper> {
  private final Provider<IUserProvider> userProviderProvider;

  private final Provider<INetworkStateProvider> networkStateProviderProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  // Keeps the providers only. Their order matches DashboardRequestWrapper's constructor, not
  // RequestWrapper's.
  public DashboardRequestWrapper_Factory(Provider<IUserProvider> userProviderProvider, Provider<INetworkStateProvider> networkStateProviderProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.userProviderProvider = userProviderProvider;
    this.networkStateProviderProvider = networkStateProviderProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public DashboardRequestWrapper get() {
    // Each get() resolves all three providers afresh and builds a new wrapper, which in turn
    // builds its own RequestWrapper.
    return newInstance(userProviderProvider.get(), networkStateProviderProvider.get(), analyticsLoggerProvider.get());
  }

  // Static way to build the factory; it stores the providers and resolves nothing.
  public static DashboardRequestWrapper_Factory create(Provider<IUserProvider> userProviderProvider, Provider<INetworkStateProvider> networkStateProviderProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    return new DashboardRequestWrapper_Factory(userProviderProvider, networkStateProviderProvider, analyticsLoggerProvider);
  }

  // Builds from ready values with no provider involved. The arguments go straight to
  // DashboardRequestWrapper's constructor in the same order.
  public static DashboardRequestWrapper newInstance(IUserProvider userProvider, INetworkStateProvider networkStateProvider, IAnalyticsLogger analyticsLogger) {
    return new DashboardRequestWrapper(userProvider, networkStateProvider, analyticsLogger);
  }
}
