/*
 * Dagger's factory for the events logger. Each get calls the module, which fetches the logger from
 * the analytics component, and a null result is rejected with an exception.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_analytics_api.eventLogger.IAnalyticsEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IAnalyticsEventsLogger; the module method takes nothing.
 */
public final class AnalyticModule_EventAnalyticsLoggerFactory implements Factory<IAnalyticsEventsLogger> {
  private final AnalyticModule module;

  public AnalyticModule_EventAnalyticsLoggerFactory(AnalyticModule module) {
    this.module = module;
  }

  @Override
  public IAnalyticsEventsLogger get() {
    return eventAnalyticsLogger(module);
  }

  public static AnalyticModule_EventAnalyticsLoggerFactory create(AnalyticModule module) {
    return new AnalyticModule_EventAnalyticsLoggerFactory(module);
  }

  /**
   * Static form for callers that already hold the module; it makes the same call and null check as
   * get.
   */
  public static IAnalyticsEventsLogger eventAnalyticsLogger(AnalyticModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.eventAnalyticsLogger());
  }
}
