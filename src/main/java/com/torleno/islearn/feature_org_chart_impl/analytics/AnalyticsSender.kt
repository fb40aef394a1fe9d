package com.torleno.islearn.feature_org_chart_impl.analytics

import com.torleno.islearn.feature_analytics_api.eventLogger.IAnalyticsEventsLogger

import javax.inject.Inject

/**
 * Sends the chart's events built by [eventsFactory] to the app's own events log. Neither declares
 * an event yet, so the chart sends none so far.
 */
class AnalyticsSender @Inject constructor(
    private val analyticsEventsLogger: IAnalyticsEventsLogger,
    private val eventsFactory: OrgChartEventsFactory,
)
