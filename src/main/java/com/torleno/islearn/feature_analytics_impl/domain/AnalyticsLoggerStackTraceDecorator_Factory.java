/*
 * Builds AnalyticsLoggerStackTraceDecorator objects, each wrapping a FirebaseAnalyticsLogger taken
 * from an injected provider. It is the source that ABTestingEventLogger_Factory draws its
 * decorators from.
 */
package com.torleno.islearn.feature_analytics_impl.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsLoggerStackTraceDecorator_Factory implements Factory<AnalyticsLoggerStackTraceDecorator> {
  private final Provider<FirebaseAnalyticsLogger> analyticsLoggerProvider;

  public AnalyticsLoggerStackTraceDecorator_Factory(
      Provider<FirebaseAnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public AnalyticsLoggerStackTraceDecorator get() {
    // No caching here: each get builds a new decorator around whatever the Firebase logger
    // provider returns at that moment.
    return newInstance(analyticsLoggerProvider.get());
  }

  public static AnalyticsLoggerStackTraceDecorator_Factory create(
      Provider<FirebaseAnalyticsLogger> analyticsLoggerProvider) {
    return new AnalyticsLoggerStackTraceDecorator_Factory(analyticsLoggerProvider);
  }

  public static AnalyticsLoggerStackTraceDecorator newInstance(
      FirebaseAnalyticsLogger analyticsLogger) {
    return new AnalyticsLoggerStackTraceDecorator(analyticsLogger);
  }
}
