/*
 * Dagger factory for AnalyticsPublisher that keeps one provider per constructor argument and
 * resolves them each time a publisher is built.
 */
package com.torleno.islearn.feature_analytics_impl.domain;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AnalyticsPublisher on every get(); the component decides what is kept.
 */
public final class AnalyticsPublisher_Factory implements Factory<AnalyticsPublisher> {
  private final Provider<SendAnalyticsUseCase> sendAnalyticsUseCaseProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SendingEnableProvider> sendingEnableProviderProvider;

  /**
   * Only stores the providers, so no use case, scope or enable provider is created while the graph
   * is being wired.
   */
  public AnalyticsPublisher_Factory(Provider<SendAnalyticsUseCase> sendAnalyticsUseCaseProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<SendingEnableProvider> sendingEnableProviderProvider) {
    this.sendAnalyticsUseCaseProvider = sendAnalyticsUseCaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.sendingEnableProviderProvider = sendingEnableProviderProvider;
  }

  @Override
  public AnalyticsPublisher get() {
    // Every call resolves a fresh coroutine scope through the unscoped module binding, so each
    // publisher launches its collector in its own scope; the argument order follows the Kotlin
    // constructor.
    return newInstance(sendAnalyticsUseCaseProvider.get(), coroutineScopeProvider.get(), sendingEnableProviderProvider.get());
  }

  public static AnalyticsPublisher_Factory create(Provider<SendAnalyticsUseCase> sendAnalyticsUseCaseProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<SendingEnableProvider> sendingEnableProviderProvider) {
    return new AnalyticsPublisher_Factory(sendAnalyticsUseCaseProvider, coroutineScopeProvider, sendingEnableProviderProvider);
  }

  /**
   * Builds a publisher from values already in hand, bypassing the providers.
   */
  public static AnalyticsPublisher newInstance(SendAnalyticsUseCase sendAnalyticsUseCase, CoroutineScope coroutineScope, SendingEnableProvider sendingEnableProvider) {
    return new AnalyticsPublisher(sendAnalyticsUseCase, coroutineScope, sendingEnableProvider);
  }
}
