/*
 * Interface through which analytics events and caught errors are reported; both implementations
 * below send them on to Firebase, one wrapping errors first.
 */
package com.torleno.islearn.feature_analytics_api

import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent

/**
 * Where features send their analytics events and the errors they caught; the features' own
 * log functions build on these two.
 */
interface IAnalyticsLogger {

    fun log(event: AnalyticsEvent)

    fun log(throwable: Throwable)
}
