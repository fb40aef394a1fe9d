/*
 * Exposes only clear() to other features; adding, reading and removing events live on the
 * implementation.
 */
package com.torleno.islearn.feature_analytics_api.eventLogger

/**
 * Keeps the app's own analytics events until they are sent.
 */
interface IAnalyticsEventsStorage {

    fun clear()
}
