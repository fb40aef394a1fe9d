/*
 * Wraps opening a training in one call that logs before it navigates, passing the same isCatalog
 * flag to both.
 */
package com.torleno.islearn.feature_events_impl.domain

import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_events_impl.analytics.logOpenTraining
import com.torleno.islearn.feature_events_impl.domain.navigation.IEventsNavigator

/**
 * Opens a training from the user's events or from the catalog; the open is logged first, so the
 * two places count apart whatever the screen that opens it.
 */
class OpenTrainerUseCase(
    private val analyticsLogger: IAnalyticsLogger,
    private val navigator: IEventsNavigator,
) {
    /**
     * enrollmentId is passed on unchanged and may be null; isCourse reaches only the navigator,
     * not the log.
     */
    operator fun invoke(trainingId: String, enrollmentId: String?, isCatalog: Boolean, isCourse: Boolean) {
        analyticsLogger.logOpenTraining(isCatalog)
        navigator.openTraining(trainingId, enrollmentId, isCatalog, isCourse)
    }
}
