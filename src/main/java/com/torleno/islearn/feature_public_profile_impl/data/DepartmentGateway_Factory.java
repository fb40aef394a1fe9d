/*
 * Dagger factory for DepartmentGateway. It keeps one Provider per constructor dependency and
 * builds a new gateway on every get, so nothing is cached here and each instance gets its own
 * RequestWrapper.
 */
package com.torleno.islearn.feature_public_profile_impl.data;

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartmentGateway_Factory implements Factory<DepartmentGateway> {
  private final Provider<INetworkStateProvider> networkStateProviderProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<IUserProvider> userProviderProvider;

  private final Provider<OrgChartDataMapper> mapperProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  /**
   * Only stores the providers. None is asked for a value until get is called.
   */
  public DepartmentGateway_Factory(Provider<INetworkStateProvider> networkStateProviderProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<IUserProvider> userProviderProvider, Provider<OrgChartDataMapper> mapperProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    this.networkStateProviderProvider = networkStateProviderProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.userProviderProvider = userProviderProvider;
    this.mapperProvider = mapperProvider;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
  }

  @Override
  public DepartmentGateway get() {
    // Resolves all five providers at call time, in the constructor's order: network state,
    // analytics, user, mapper, coroutine context. Swapping two arguments of the same type would
    // not be caught by their types.
    return newInstance(networkStateProviderProvider.get(), analyticsLoggerProvider.get(), userProviderProvider.get(), mapperProvider.get(), coroutineContextProviderProvider.get());
  }

  /**
   * Static entry point that components use in place of the constructor; it builds the same object.
   */
  public static DepartmentGateway_Factory create(Provider<INetworkStateProvider> networkStateProviderProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<IUserProvider> userProviderProvider, Provider<OrgChartDataMapper> mapperProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    return new DepartmentGateway_Factory(networkStateProviderProvider, analyticsLoggerProvider, userProviderProvider, mapperProvider, coroutineContextProviderProvider);
  }

  /**
   * Builds the gateway from values already resolved; get goes through here, so both paths
   * construct it the same way.
   */
  public static DepartmentGateway newInstance(INetworkStateProvider networkStateProvider, IAnalyticsLogger analyticsLogger, IUserProvider userProvider, OrgChartDataMapper mapper, CoroutineContextProvider coroutineContextProvider) {
    return new DepartmentGateway(networkStateProvider, analyticsLogger, userProvider, mapper, coroutineContextProvider);
  }
}
