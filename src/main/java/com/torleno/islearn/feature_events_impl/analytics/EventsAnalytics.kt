/*
 * Extension functions that log the events feature's screen opens through the analytics logger,
 * with one fixed event name each. The training open also carries an is_catalog boolean parameter.
 */
package com.torleno.islearn.feature_events_impl.analytics

import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent

internal fun IAnalyticsLogger.logOpenMeeting() {
    log(AnalyticsEvent("isp_events_open_meeting"))
}

internal fun IAnalyticsLogger.logOpenWebinar() {
    log(AnalyticsEvent("isp_events_open_webinar"))
}

/** Opens from the catalog and from the user's own trainings are counted apart. */
internal fun IAnalyticsLogger.logOpenTraining(isCatalog: Boolean) {
    log(AnalyticsEvent.withName("isp_events_open_training") {
        putBoolean("is_catalog", isCatalog)
    })
}
