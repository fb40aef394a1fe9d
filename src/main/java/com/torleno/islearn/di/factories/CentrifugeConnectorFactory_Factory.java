/*
 * Lets Dagger build CentrifugeConnectorFactory from two providers. create wraps them, and get
 * resolves both and constructs. newInstance does only the construction, so it can also be called
 * with values already in hand.
 */
package com.torleno.islearn.di.factories;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CentrifugeConnectorFactory from the two providers; each get() makes a new factory and
 * asks both providers again, so sharing depends on the component's DoubleCheck.
 */
public final class CentrifugeConnectorFactory_Factory implements Factory<CentrifugeConnectorFactory> {
  /**
   * Held as a Provider so that each get asks for a current value instead of one fixed when the
   * factory was created.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  public CentrifugeConnectorFactory_Factory(
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public CentrifugeConnectorFactory get() {
    // The coroutine context provider is resolved before the logger.
    return newInstance(coroutineContextProvider.get(), analyticsLoggerProvider.get());
  }

  public static CentrifugeConnectorFactory_Factory create(
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    // Only stores the providers; nothing is resolved until get.
    return new CentrifugeConnectorFactory_Factory(coroutineContextProvider, analyticsLoggerProvider);
  }

  public static CentrifugeConnectorFactory newInstance(
      CoroutineContextProvider coroutineContextProvider, IAnalyticsLogger analyticsLogger) {
    // Calls the injectable constructor directly, with no provider involved.
    return new CentrifugeConnectorFactory(coroutineContextProvider, analyticsLogger);
  }
}
