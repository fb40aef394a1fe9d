/*
 * Builds CourseRequestsUseCase objects from four dependencies: a send-requests repository, a
 * coroutine scope, a requests-sent callback and an analytics logger. The factory keeps one
 * Provider per dependency, supplied through create(). Each get() pulls a value from every provider
 * in constructor order and passes them to newInstance. Code that already holds the four values can
 * call newInstance directly and skip the providers.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.domain.editor;

import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CourseRequestsUseCase_Factory implements Factory<CourseRequestsUseCase> {
  private final Provider<ISendRequestsRepository> repositoryProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<IRequestsSentCallback> requestsSentCallbackProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  public CourseRequestsUseCase_Factory(Provider<ISendRequestsRepository> repositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<IRequestsSentCallback> requestsSentCallbackProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.requestsSentCallbackProvider = requestsSentCallbackProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public CourseRequestsUseCase get() {
    // The providers are asked on every call rather than cached, so whether two use cases share a
    // repository, scope, callback or logger depends on how those providers are bound.
    return newInstance(repositoryProvider.get(), coroutineScopeProvider.get(), requestsSentCallbackProvider.get(), analyticsLoggerProvider.get());
  }

  public static CourseRequestsUseCase_Factory create(
      Provider<ISendRequestsRepository> repositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<IRequestsSentCallback> requestsSentCallbackProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    return new CourseRequestsUseCase_Factory(repositoryProvider, coroutineScopeProvider, requestsSentCallbackProvider, analyticsLoggerProvider);
  }

  /**
   * Only calls the constructor and adds no checks, so null arguments reach CourseRequestsUseCase
   * unchanged.
   */
  public static CourseRequestsUseCase newInstance(ISendRequestsRepository repository,
      CoroutineScope coroutineScope, IRequestsSentCallback requestsSentCallback,
      IAnalyticsLogger analyticsLogger) {
    return new CourseRequestsUseCase(repository, coroutineScope, requestsSentCallback, analyticsLogger);
  }
}
