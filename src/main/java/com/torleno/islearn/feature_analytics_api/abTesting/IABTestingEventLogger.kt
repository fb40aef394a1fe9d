package com.torleno.islearn.feature_analytics_api.abTesting

/**
 * Logs the events that A/B experiments are measured by.
 */
interface IABTestingEventLogger
