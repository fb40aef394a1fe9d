/*
 * Produces TrainingRequestsUseCase objects from the same four dependencies as the course use case:
 * a send-requests repository, a coroutine scope, a requests-sent callback and an analytics logger.
 * create() stores one Provider per dependency. get() resolves all four and hands them to
 * newInstance, which only calls the constructor. Callers that already hold the values can use
 * newInstance directly.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.domain.editor;

import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TrainingRequestsUseCase_Factory implements Factory<TrainingRequestsUseCase> {
  private final Provider<ISendRequestsRepository> repositoryProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<IRequestsSentCallback> requestsSentCallbackProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  public TrainingRequestsUseCase_Factory(Provider<ISendRequestsRepository> repositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<IRequestsSentCallback> requestsSentCallbackProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.requestsSentCallbackProvider = requestsSentCallbackProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public TrainingRequestsUseCase get() {
    // Each get() builds a new use case and asks every provider again, so whether the repository,
    // scope, callback and logger are shared between use cases depends on how those providers are
    // bound.
    return newInstance(repositoryProvider.get(), coroutineScopeProvider.get(), requestsSentCallbackProvider.get(), analyticsLoggerProvider.get());
  }

  public static TrainingRequestsUseCase_Factory create(
      Provider<ISendRequestsRepository> repositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<IRequestsSentCallback> requestsSentCallbackProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    return new TrainingRequestsUseCase_Factory(repositoryProvider, coroutineScopeProvider, requestsSentCallbackProvider, analyticsLoggerProvider);
  }

  /**
   * Performs no null checks, so whatever the caller passes goes straight into the constructor.
   */
  public static TrainingRequestsUseCase newInstance(ISendRequestsRepository repository,
      CoroutineScope coroutineScope, IRequestsSentCallback requestsSentCallback,
      IAnalyticsLogger analyticsLogger) {
    return new TrainingRequestsUseCase(repository, coroutineScope, requestsSentCallback, analyticsLogger);
  }
}
