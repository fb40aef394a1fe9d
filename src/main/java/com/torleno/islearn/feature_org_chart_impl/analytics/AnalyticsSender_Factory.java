/*
 * Builds AnalyticsSender for Dagger from two providers, which are stored and asked for their
 * objects only when get runs; create is the static way to wrap them.
 */
package com.torleno.islearn.feature_org_chart_impl.analytics;

import com.torleno.islearn.feature_analytics_api.eventLogger.IAnalyticsEventsLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsSender_Factory implements Factory<AnalyticsSender> {
  private final Provider<IAnalyticsEventsLogger> analyticsEventsLoggerProvider;
  private final Provider<OrgChartEventsFactory> eventsFactoryProvider;

  public AnalyticsSender_Factory(Provider<IAnalyticsEventsLogger> analyticsEventsLoggerProvider, Provider<OrgChartEventsFactory> eventsFactoryProvider) {
    this.analyticsEventsLoggerProvider = analyticsEventsLoggerProvider;
    this.eventsFactoryProvider = eventsFactoryProvider;
  }

  @Override
  public AnalyticsSender get() {
    // Each get makes a new sender, and whether the logger and the events factory are shared
    // depends on the providers.
    return newInstance(analyticsEventsLoggerProvider.get(), eventsFactoryProvider.get());
  }

  public static AnalyticsSender_Factory create(Provider<IAnalyticsEventsLogger> analyticsEventsLoggerProvider, Provider<OrgChartEventsFactory> eventsFactoryProvider) {
    return new AnalyticsSender_Factory(analyticsEventsLoggerProvider, eventsFactoryProvider);
  }

  /**
   * Lets a caller that already holds both objects build a sender without any providers.
   */
  public static AnalyticsSender newInstance(IAnalyticsEventsLogger analyticsEventsLogger, OrgChartEventsFactory eventsFactory) {
    return new AnalyticsSender(analyticsEventsLogger, eventsFactory);
  }
}
