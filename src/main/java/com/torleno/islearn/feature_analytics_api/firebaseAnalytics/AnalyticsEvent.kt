/*
 * Holds an event name and an optional Bundle of parameters for an IAnalyticsLogger.
 */
package com.torleno.islearn.feature_analytics_api.firebaseAnalytics

import android.os.Bundle

/**
 * One analytics event: its name and the parameters sent with it.
 */
class AnalyticsEvent(
    val eventName: String,
    val params: Bundle? = null
) {

    companion object {

        /** Builds an event whose parameters are filled in by [fillParams]. */
        fun withName(eventName: String, fillParams: Bundle.() -> Unit): AnalyticsEvent =
            AnalyticsEvent(eventName, Bundle().apply(fillParams))
    }
}
