/*
 * Flushes the stored analytics queue in one request, with the device properties attached, and
 * reports whether the queue is now empty or was delivered.
 */
package com.torleno.islearn.feature_analytics_impl.domain

import com.torleno.islearn.feature_analytics_impl.data.AnalyticsEventsStorage
import com.torleno.islearn.feature_analytics_impl.data.AnalyticsGateway

import javax.inject.Inject

/** Sends every queued event at once and forgets them only when the server took them. */
class SendAnalyticsUseCase @Inject constructor(
    private val storage: AnalyticsEventsStorage,
    private val gateway: AnalyticsGateway,
    private val userPropertyProvider: UserPropertyProvider
) {
    suspend operator fun invoke(): Boolean {
        val events = storage.getAll()
        // An empty queue counts as done, and no request is made.
        if (events.isEmpty()) return true
        val sent = gateway.send(events, userPropertyProvider.get())
        // Only the batch read above is handed to remove, so on failure it stays queued for the
        // next call.
        if (sent) storage.remove(events)
        return sent
    }
}
