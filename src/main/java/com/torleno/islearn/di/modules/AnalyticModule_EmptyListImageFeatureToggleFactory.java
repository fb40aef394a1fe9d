/*
 * Supplies an IEmptyListImageFeatureToggle by passing an AnalyticsLoggerStackTraceDecorator to
 * AnalyticModule.emptyListImageFeatureToggle, the same dependency type the abTestingEventLogger
 * factory in this package takes. The instance-based get() path and the static path share one body,
 * so both apply the same null check.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;
import com.torleno.islearn.feature_analytics_impl.domain.AnalyticsLoggerStackTraceDecorator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticModule_EmptyListImageFeatureToggleFactory implements Factory<IEmptyListImageFeatureToggle> {
  private final AnalyticModule module;

  private final Provider<AnalyticsLoggerStackTraceDecorator> analyticsLoggerProvider;

  public AnalyticModule_EmptyListImageFeatureToggleFactory(AnalyticModule module,
      Provider<AnalyticsLoggerStackTraceDecorator> analyticsLoggerProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public IEmptyListImageFeatureToggle get() {
    // Each call pulls a value from analyticsLoggerProvider before calling the module; whether that
    // is a new decorator depends on how the provider is scoped.
    return emptyListImageFeatureToggle(module, analyticsLoggerProvider.get());
  }

  public static AnalyticModule_EmptyListImageFeatureToggleFactory create(AnalyticModule module,
      Provider<AnalyticsLoggerStackTraceDecorator> analyticsLoggerProvider) {
    return new AnalyticModule_EmptyListImageFeatureToggleFactory(module, analyticsLoggerProvider);
  }

  public static IEmptyListImageFeatureToggle emptyListImageFeatureToggle(AnalyticModule instance,
      AnalyticsLoggerStackTraceDecorator analyticsLogger) {
    // A null result from the module method is rejected here with a NullPointerException rather
    // than passed on to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.emptyListImageFeatureToggle(analyticsLogger));
  }
}
