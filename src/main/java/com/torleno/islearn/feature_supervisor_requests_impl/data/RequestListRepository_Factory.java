/*
 * Dagger factory for RequestListRepository. It holds providers for the gateway and the coroutine
 * context, and builds a new repository from them on each get, with no caching of its own.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.data;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestListRepository_Factory implements Factory<RequestListRepository> {
  private final Provider<RequestsGateway> gatewayProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  public RequestListRepository_Factory(Provider<RequestsGateway> gatewayProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    this.gatewayProvider = gatewayProvider;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
  }

  @Override
  public RequestListRepository get() {
    // The providers are asked at get time, not at construction. Each repository therefore takes
    // whatever instances the providers return at that moment, shared or fresh as the component
    // decides.
    return newInstance(gatewayProvider.get(), coroutineContextProviderProvider.get());
  }

  public static RequestListRepository_Factory create(Provider<RequestsGateway> gatewayProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    return new RequestListRepository_Factory(gatewayProvider, coroutineContextProviderProvider);
  }

  /**
   * Skips the providers, so code that already holds both objects can build the repository
   * directly.
   */
  public static RequestListRepository newInstance(RequestsGateway gateway, CoroutineContextProvider coroutineContextProvider) {
    return new RequestListRepository(gateway, coroutineContextProvider);
  }
}
