/*
 * Starts a background collector that runs SendAnalyticsUseCase whenever SendingEnableProvider
 * emits true.
 */
package com.torleno.islearn.feature_analytics_impl.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import javax.inject.Inject

/** Sends the queued events each time sending becomes enabled. */
class AnalyticsPublisher @Inject constructor(
    private val sendAnalyticsUseCase: SendAnalyticsUseCase,
    private val coroutineScope: CoroutineScope,
    private val sendingEnableProvider: SendingEnableProvider
) {
    fun start(): Job = coroutineScope.launch {
        // collect handles one value at a time, so a new true waits for the send already running;
        // false does nothing, and the returned Job stops the collecting.
        sendingEnableProvider.enabled.collect { enabled ->
            if (enabled) sendAnalyticsUseCase()
        }
    }
}
