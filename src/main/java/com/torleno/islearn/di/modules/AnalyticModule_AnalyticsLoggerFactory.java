/*
 * Dagger's factory for the analytics logger. Each get resolves the Context and then calls the
 * module through the static helper, which rejects a null result.
 */
package com.torleno.islearn.di.modules;

import android.content.Context;

import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for IAnalyticsLogger, built from the application Context.
 */
public final class AnalyticModule_AnalyticsLoggerFactory implements Factory<IAnalyticsLogger> {
  private final AnalyticModule module;

  /**
   * Resolved on every get, not once when the factory is created.
   */
  private final Provider<Context> contextProvider;

  public AnalyticModule_AnalyticsLoggerFactory(AnalyticModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IAnalyticsLogger get() {
    return analyticsLogger(module, contextProvider.get());
  }

  public static AnalyticModule_AnalyticsLoggerFactory create(AnalyticModule module, Provider<Context> contextProvider) {
    return new AnalyticModule_AnalyticsLoggerFactory(module, contextProvider);
  }

  /**
   * The module method builds a new decorated Firebase logger each time, so two gets give two
   * loggers unless the component caches them.
   */
  public static IAnalyticsLogger analyticsLogger(AnalyticModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.analyticsLogger(context));
  }
}
