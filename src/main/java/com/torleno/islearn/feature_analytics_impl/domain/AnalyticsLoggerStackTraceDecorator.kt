/*
 * Sits in front of FirebaseAnalyticsLogger and passes events through unchanged.
 */
package com.torleno.islearn.feature_analytics_impl.domain

import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import javax.inject.Inject

/**
 * A caught error's own stack trace shows where it was thrown, often deep in a library; the report
 * also needs where the app caught and logged it, so the error is sent as the cause of one made here.
 */
class AnalyticsLoggerStackTraceDecorator @Inject constructor(
    private val analyticsLogger: FirebaseAnalyticsLogger,
) : IAnalyticsLogger {

    override fun log(event: AnalyticsEvent) = analyticsLogger.log(event)

    override fun log(throwable: Throwable) {
        // The wrapper's stack trace is captured here, at the logging call, while the original
        // error stays its cause.
        analyticsLogger.log(LoggedException(throwable))
    }

    /**
     * cause.toString() gives the original class name and message, so the report keeps the original
     * error's title.
     */
    private class LoggedException(cause: Throwable) : Exception(cause.toString(), cause)
}
