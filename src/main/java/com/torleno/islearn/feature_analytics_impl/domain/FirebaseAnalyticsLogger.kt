/*
 * Sends analytics events and caught errors straight to the Firebase SDKs, with no queue or
 * filtering of its own.
 */
package com.torleno.islearn.feature_analytics_impl.domain

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import javax.inject.Inject

/** Events go to Firebase Analytics, caught errors to Crashlytics. */
class FirebaseAnalyticsLogger @Inject constructor(
    private val context: Context,
) : IAnalyticsLogger {

    override fun log(event: AnalyticsEvent) {
        // The Firebase instance is fetched from the given context on each call; a null params
        // Bundle logs the event with no parameters.
        FirebaseAnalytics.getInstance(context).logEvent(event.eventName, event.params)
    }

    override fun log(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
