package com.torleno.islearn.feature_analytics_api.eventLogger

/**
 * Logs the app's own (not Firebase) analytics events.
 */
interface IAnalyticsEventsLogger
