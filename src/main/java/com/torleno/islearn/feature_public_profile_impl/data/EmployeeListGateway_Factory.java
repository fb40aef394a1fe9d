/*
 * Dagger factory that builds a new EmployeeListGateway on each get, so every instance gets a fresh
 * RequestWrapper.
 */
package com.torleno.islearn.feature_public_profile_impl.data;

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeListGateway_Factory implements Factory<EmployeeListGateway> {
  private final Provider<INetworkStateProvider> networkStateProviderProvider;

  private final Provider<IUserProvider> userProviderProvider;

  private final Provider<OrgChartDataMapper> mapperProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  /**
   * Only stores the providers; none is resolved until get is called.
   */
  public EmployeeListGateway_Factory(Provider<INetworkStateProvider> networkStateProviderProvider, Provider<IUserProvider> userProviderProvider, Provider<OrgChartDataMapper> mapperProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.networkStateProviderProvider = networkStateProviderProvider;
    this.userProviderProvider = userProviderProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public EmployeeListGateway get() {
    // Argument order follows EmployeeListGateway's constructor (network state, user, mapper,
    // analytics), which differs from DepartmentGateway's order.
    return newInstance(networkStateProviderProvider.get(), userProviderProvider.get(), mapperProvider.get(), analyticsLoggerProvider.get());
  }

  public static EmployeeListGateway_Factory create(Provider<INetworkStateProvider> networkStateProviderProvider, Provider<IUserProvider> userProviderProvider, Provider<OrgChartDataMapper> mapperProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    return new EmployeeListGateway_Factory(networkStateProviderProvider, userProviderProvider, mapperProvider, analyticsLoggerProvider);
  }

  /**
   * Builds the gateway from resolved values; get and any component that already holds the
   * instances construct it the same way.
   */
  public static EmployeeListGateway newInstance(INetworkStateProvider networkStateProvider, IUserProvider userProvider, OrgChartDataMapper mapper, IAnalyticsLogger analyticsLogger) {
    return new EmployeeListGateway(networkStateProvider, userProvider, mapper, analyticsLogger);
  }
}
