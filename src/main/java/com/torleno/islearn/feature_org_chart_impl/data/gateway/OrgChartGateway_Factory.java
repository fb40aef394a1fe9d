/*
 * Supplies OrgChartGateway instances to a Dagger graph. It holds one Provider for each of the
 * gateway's five constructor arguments. Each get() asks every provider for a value and passes the
 * values to newInstance, so each call builds a new gateway. Whether the arguments are shared
 * between gateways depends on the providers passed in. create() only wraps the providers and calls
 * none of them, so nothing is resolved until get(). newInstance builds a gateway from values the
 * caller already holds.
 */
package com.torleno.islearn.feature_org_chart_impl.data.gateway;

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;
import com.torleno.islearn.feature_org_chart_impl.data.OrgChartDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrgChartGateway_Factory implements Factory<OrgChartGateway> {
  /**
   * The providers are kept unresolved, and each get() calls all five of them again.
   */
  private final Provider<INetworkStateProvider> networkStateProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<IUserProvider> userProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<OrgChartDataMapper> mapperProvider;

  public OrgChartGateway_Factory(Provider<INetworkStateProvider> networkStateProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<IUserProvider> userProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<OrgChartDataMapper> mapperProvider) {
    this.networkStateProvider = networkStateProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.userProvider = userProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OrgChartGateway get() {
    // The arguments go in the order of newInstance's parameters, which is the order of the
    // gateway's constructor.
    return newInstance(networkStateProvider.get(), analyticsLoggerProvider.get(), userProvider.get(), coroutineContextProvider.get(), mapperProvider.get());
  }

  public static OrgChartGateway_Factory create(Provider<INetworkStateProvider> networkStateProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<IUserProvider> userProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<OrgChartDataMapper> mapperProvider) {
    // This is the same as calling the constructor; no provider is asked for a value here.
    return new OrgChartGateway_Factory(networkStateProvider, analyticsLoggerProvider, userProvider, coroutineContextProvider, mapperProvider);
  }

  public static OrgChartGateway newInstance(INetworkStateProvider networkStateProvider,
      IAnalyticsLogger analyticsLogger, IUserProvider userProvider,
      CoroutineContextProvider coroutineContextProvider, OrgChartDataMapper mapper) {
    return new OrgChartGateway(networkStateProvider, analyticsLogger, userProvider, coroutineContextProvider, mapper);
  }
}
