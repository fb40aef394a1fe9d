/*
 * Dagger factory for AnalyticsGateway that keeps one provider per constructor argument and asks
 * each of them for a value every time a gateway is built.
 */
package com.torleno.islearn.feature_analytics_impl.data;

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AnalyticsGateway on every get(); the component decides what is kept.
 */
public final class AnalyticsGateway_Factory implements Factory<AnalyticsGateway> {
  /**
   * Supplies the CoroutineContextProvider whose io context send() switches to.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  private final Provider<IUserProvider> userProviderProvider;

  private final Provider<AnalyticsDataMapper> mapperProvider;

  private final Provider<INetworkStateProvider> networkStateProviderProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  /**
   * Only stores the five providers; no dependency is requested until get(), so wiring the graph
   * creates nothing.
   */
  public AnalyticsGateway_Factory(Provider<CoroutineContextProvider> coroutineContextProviderProvider, Provider<IUserProvider> userProviderProvider, Provider<AnalyticsDataMapper> mapperProvider, Provider<INetworkStateProvider> networkStateProviderProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
    this.userProviderProvider = userProviderProvider;
    this.mapperProvider = mapperProvider;
    this.networkStateProviderProvider = networkStateProviderProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public AnalyticsGateway get() {
    // Each get() yields a new gateway, and with it a new OkHttpClient, since the client is a field
    // created with the gateway; the arguments follow the Kotlin constructor's order: context
    // provider, user provider, mapper, network state, logger.
    return newInstance(coroutineContextProviderProvider.get(), userProviderProvider.get(), mapperProvider.get(), networkStateProviderProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Static entry point that wraps the five providers in a new factory, the same as calling the
   * constructor.
   */
  public static AnalyticsGateway_Factory create(Provider<CoroutineContextProvider> coroutineContextProviderProvider, Provider<IUserProvider> userProviderProvider, Provider<AnalyticsDataMapper> mapperProvider, Provider<INetworkStateProvider> networkStateProviderProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    return new AnalyticsGateway_Factory(coroutineContextProviderProvider, userProviderProvider, mapperProvider, networkStateProviderProvider, analyticsLoggerProvider);
  }

  /**
   * Builds a gateway straight from values already in hand, bypassing the providers.
   */
  public static AnalyticsGateway newInstance(CoroutineContextProvider coroutineContextProvider, IUserProvider userProvider, AnalyticsDataMapper mapper, INetworkStateProvider networkStateProvider, IAnalyticsLogger analyticsLogger) {
    return new AnalyticsGateway(coroutineContextProvider, userProvider, mapper, networkStateProvider, analyticsLogger);
  }
}
