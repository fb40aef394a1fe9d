/*
 * Supplies an IABTestingEventLogger to Dagger by handing an AnalyticsLoggerStackTraceDecorator to
 * AnalyticModule.abTestingEventLogger. get() resolves the decorator from its Provider on every
 * call and delegates to the static abTestingEventLogger, so no instance is cached in this class.
 * Whether calls reuse an instance depends on how the provider and the module behave.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_analytics_api.abTesting.IABTestingEventLogger;
import com.torleno.islearn.feature_analytics_impl.domain.AnalyticsLoggerStackTraceDecorator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticModule_AbTestingEventLoggerFactory implements Factory<IABTestingEventLogger> {
  private final AnalyticModule module;

  private final Provider<AnalyticsLoggerStackTraceDecorator> analyticsLoggerProvider;

  public AnalyticModule_AbTestingEventLoggerFactory(AnalyticModule module,
      Provider<AnalyticsLoggerStackTraceDecorator> analyticsLoggerProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public IABTestingEventLogger get() {
    return abTestingEventLogger(module, analyticsLoggerProvider.get());
  }

  public static AnalyticModule_AbTestingEventLoggerFactory create(AnalyticModule module,
      Provider<AnalyticsLoggerStackTraceDecorator> analyticsLoggerProvider) {
    return new AnalyticModule_AbTestingEventLoggerFactory(module, analyticsLoggerProvider);
  }

  public static IABTestingEventLogger abTestingEventLogger(AnalyticModule instance,
      AnalyticsLoggerStackTraceDecorator analyticsLogger) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this path never hands a null logger to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.abTestingEventLogger(analyticsLogger));
  }
}
