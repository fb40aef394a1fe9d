/*
 * Dagger factory for RequestsGateway, holding one provider per constructor argument: user
 * provider, network state, analytics logger, Gson and the mapper.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.data;

import com.google.gson.Gson;
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new RequestsGateway on each get from its providers; the component decides any scoping.
 */
public final class RequestsGateway_Factory implements Factory<RequestsGateway> {
  /**
   * The first three providers only feed the gateway's RequestWrapper. The gateway keeps the Gson
   * and the mapper itself.
   */
  private final Provider<IUserProvider> userProviderProvider;
  private final Provider<INetworkStateProvider> networkStateProviderProvider;
  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<JsonDataMapper> mapperProvider;

  public RequestsGateway_Factory(Provider<IUserProvider> userProviderProvider, Provider<INetworkStateProvider> networkStateProviderProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<Gson> gsonProvider, Provider<JsonDataMapper> mapperProvider) {
    this.userProviderProvider = userProviderProvider;
    this.networkStateProviderProvider = networkStateProviderProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.gsonProvider = gsonProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RequestsGateway get() {
    // All five providers are resolved on every get. The module's Gson method has no scope, so each
    // new gateway receives its own Gson.
    return newInstance(userProviderProvider.get(), networkStateProviderProvider.get(), analyticsLoggerProvider.get(), gsonProvider.get(), mapperProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is resolved until get runs.
   */
  public static RequestsGateway_Factory create(Provider<IUserProvider> userProviderProvider, Provider<INetworkStateProvider> networkStateProviderProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<Gson> gsonProvider, Provider<JsonDataMapper> mapperProvider) {
    return new RequestsGateway_Factory(userProviderProvider, networkStateProviderProvider, analyticsLoggerProvider, gsonProvider, mapperProvider);
  }

  /**
   * Arguments are passed by position in the Kotlin constructor's order, so the two lists must
   * change together.
   */
  public static RequestsGateway newInstance(IUserProvider userProvider, INetworkStateProvider networkStateProvider, IAnalyticsLogger analyticsLogger, Gson gson, JsonDataMapper mapper) {
    return new RequestsGateway(userProvider, networkStateProvider, analyticsLogger, gson, mapper);
  }
}
