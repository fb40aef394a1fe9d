/*
 * Lets dependency injection build CancelRequestUseCase: get takes a RequestsGateway and a
 * CoroutineContextProvider from their providers and passes both to newInstance, which calls the
 * constructor in that order.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.domain.requests;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_supervisor_requests_impl.data.RequestsGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelRequestUseCase_Factory implements Factory<CancelRequestUseCase> {
  private final Provider<RequestsGateway> gatewayProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  public CancelRequestUseCase_Factory(Provider<RequestsGateway> gatewayProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    this.gatewayProvider = gatewayProvider;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
  }

  @Override
  public CancelRequestUseCase get() {
    // Both dependencies are fetched at each get, so how often a new gateway or context provider
    // appears depends on how those bindings are scoped.
    return newInstance(gatewayProvider.get(), coroutineContextProviderProvider.get());
  }

  /**
   * create only stores the two providers; nothing is fetched until get runs.
   */
  public static CancelRequestUseCase_Factory create(Provider<RequestsGateway> gatewayProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    return new CancelRequestUseCase_Factory(gatewayProvider, coroutineContextProviderProvider);
  }

  public static CancelRequestUseCase newInstance(RequestsGateway gateway, CoroutineContextProvider coroutineContextProvider) {
    return new CancelRequestUseCase(gateway, coroutineContextProvider);
  }
}
