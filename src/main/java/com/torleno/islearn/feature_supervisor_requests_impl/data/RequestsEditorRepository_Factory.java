/*
 * Dagger factory wiring RequestsEditorRepository from three providers: the gateway, the preparer
 * and the coroutine context provider. create wraps the providers. get resolves each provider once
 * per call and passes the results on in constructor order. newInstance builds the repository
 * directly from objects that are already made.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.data;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.RequestsEditorPreparer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new RequestsEditorRepository on each get from its providers; the component decides any scoping.
 */
public final class RequestsEditorRepository_Factory implements Factory<RequestsEditorRepository> {
  private final Provider<RequestsGateway> gatewayProvider;
  private final Provider<RequestsEditorPreparer> preparerProvider;
  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  public RequestsEditorRepository_Factory(Provider<RequestsGateway> gatewayProvider, Provider<RequestsEditorPreparer> preparerProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    this.gatewayProvider = gatewayProvider;
    this.preparerProvider = preparerProvider;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
  }

  @Override
  public RequestsEditorRepository get() {
    // All three providers are resolved again on every call. If the preparer is unscoped, each
    // repository gets its own preparer.
    return newInstance(gatewayProvider.get(), preparerProvider.get(), coroutineContextProviderProvider.get());
  }

  public static RequestsEditorRepository_Factory create(Provider<RequestsGateway> gatewayProvider, Provider<RequestsEditorPreparer> preparerProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    return new RequestsEditorRepository_Factory(gatewayProvider, preparerProvider, coroutineContextProviderProvider);
  }

  /**
   * The argument order matches the Kotlin constructor (gateway, preparer, coroutine context
   * provider) and has to stay in step with it.
   */
  public static RequestsEditorRepository newInstance(RequestsGateway gateway, RequestsEditorPreparer preparer, CoroutineContextProvider coroutineContextProvider) {
    return new RequestsEditorRepository(gateway, preparer, coroutineContextProvider);
  }
}
