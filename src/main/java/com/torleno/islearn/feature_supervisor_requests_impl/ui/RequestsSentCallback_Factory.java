/*
 * Dagger factory for RequestsSentCallback. It keeps providers for the Context and the
 * CoroutineContextProvider, and it resolves both each time get runs.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.ui;

import android.content.Context;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new RequestsSentCallback on each get; the component keeps one through SingleCheck.
 */
public final class RequestsSentCallback_Factory implements Factory<RequestsSentCallback> {
  private final Provider<Context> contextProvider;

  /**
   * Despite the name, this holds a Provider of CoroutineContextProvider, not the dependency
   * itself.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public RequestsSentCallback_Factory(Provider<Context> contextProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.contextProvider = contextProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public RequestsSentCallback get() {
    // Resolves both providers on every call, Context first, and passes them in constructor order.
    return newInstance(contextProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get.
   */
  public static RequestsSentCallback_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new RequestsSentCallback_Factory(contextProvider, coroutineContextProvider);
  }

  /**
   * Static, so a caller that already has both values can build a callback without a factory.
   */
  public static RequestsSentCallback newInstance(Context context,
      CoroutineContextProvider coroutineContextProvider) {
    return new RequestsSentCallback(context, coroutineContextProvider);
  }
}
