/*
 * The three public methods share one private log and differ only in the event name. Each event
 * carries the content id as a long and the caller's source string unchanged.
 */
package com.torleno.islearn.corecontent.analytics

import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent

/** The analytics events of content downloads, shared by the start, cancel and delete use cases. */
class ContentDownloadAnalyticsLoggerDelegate(private val analyticsLogger: IAnalyticsLogger) {

    fun logDownloadStarted(contentId: Long, source: String) = log(EVENT_DOWNLOAD_STARTED, contentId, source)

    fun logDownloadCancelled(contentId: Long, source: String) = log(EVENT_DOWNLOAD_CANCELLED, contentId, source)

    fun logDownloadDeleted(contentId: Long, source: String) = log(EVENT_DOWNLOAD_DELETED, contentId, source)

    /**
     * The builder block sets both parameters every time, so events under all three names have the
     * same two parameter keys.
     */
    private fun log(name: String, contentId: Long, source: String) {
        analyticsLogger.log(
            AnalyticsEvent.withName(name) {
                putLong(PARAM_CONTENT_ID, contentId)
                putString(PARAM_SOURCE, source)
            }
        )
    }

    private companion object {
        const val EVENT_DOWNLOAD_STARTED = "content_download_started"
        const val EVENT_DOWNLOAD_CANCELLED = "content_download_cancelled"
        const val EVENT_DOWNLOAD_DELETED = "content_download_deleted"
        const val PARAM_CONTENT_ID = "content_id"
        const val PARAM_SOURCE = "source"
    }
}
