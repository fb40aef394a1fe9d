/*
 * Dagger factory building SendRequestsRepository from a gateway provider and a coroutine context
 * provider, with a new repository on each get and no caching of its own.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.data;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new SendRequestsRepository on each get from its providers; the component decides any scoping.
 */
public final class SendRequestsRepository_Factory implements Factory<SendRequestsRepository> {
  /**
   * Kept as providers rather than instances, so the gateway and context are looked up only when
   * get runs.
   */
  private final Provider<RequestsGateway> gatewayProvider;
  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  public SendRequestsRepository_Factory(Provider<RequestsGateway> gatewayProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    this.gatewayProvider = gatewayProvider;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
  }

  @Override
  public SendRequestsRepository get() {
    // Both providers are resolved on each call. Whether two repositories share a gateway depends
    // only on how the component provides it.
    return newInstance(gatewayProvider.get(), coroutineContextProviderProvider.get());
  }

  public static SendRequestsRepository_Factory create(Provider<RequestsGateway> gatewayProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    return new SendRequestsRepository_Factory(gatewayProvider, coroutineContextProviderProvider);
  }

  /**
   * Builds directly from objects that are already made, bypassing the providers.
   */
  public static SendRequestsRepository newInstance(RequestsGateway gateway, CoroutineContextProvider coroutineContextProvider) {
    return new SendRequestsRepository(gateway, coroutineContextProvider);
  }
}
