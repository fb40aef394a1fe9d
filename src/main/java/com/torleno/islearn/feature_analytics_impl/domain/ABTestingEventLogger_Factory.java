/*
 * Builds ABTestingEventLogger objects for a dependency graph. Each logger wraps an
 * AnalyticsLoggerStackTraceDecorator. create wraps a provider of that decorator, and newInstance
 * builds a logger straight from a decorator that is already made.
 */
package com.torleno.islearn.feature_analytics_impl.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ABTestingEventLogger_Factory implements Factory<ABTestingEventLogger> {
  private final Provider<AnalyticsLoggerStackTraceDecorator> analyticsLoggerProvider;

  public ABTestingEventLogger_Factory(
      Provider<AnalyticsLoggerStackTraceDecorator> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public ABTestingEventLogger get() {
    // Asks the provider for a decorator on every call and builds a new logger around it, so
    // whether loggers share one decorator depends on the provider passed to create.
    return newInstance(analyticsLoggerProvider.get());
  }

  public static ABTestingEventLogger_Factory create(
      Provider<AnalyticsLoggerStackTraceDecorator> analyticsLoggerProvider) {
    return new ABTestingEventLogger_Factory(analyticsLoggerProvider);
  }

  public static ABTestingEventLogger newInstance(
      AnalyticsLoggerStackTraceDecorator analyticsLogger) {
    return new ABTestingEventLogger(analyticsLogger);
  }
}
