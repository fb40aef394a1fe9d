/*
 * Drives a periodic refresh: while started, it sends a list refresh and a visible-conversation
 * refresh every ten seconds into one shared flow. Every start call returns a view of the same
 * flow, so collectors keep receiving events across stop and start.
 */
package com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler

import ispring.islearn.core_dagger2.FeatureScope
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@FeatureScope
class MessagingRefreshProducer @Inject constructor(
    private val coroutineScope: CoroutineScope
) {
    companion object {
        private const val REPEAT_REFRESH_DELAY_SECONDS = 10L
    }

    private var mRefreshJob: Job? = null
    /**
     * The extra buffer of two lets both tryEmit calls of one tick succeed while a collector is
     * busy; when the buffer is full, tryEmit returns false and that event is lost.
     */
    private val mMessagingEventFlow =
        MutableSharedFlow<MessagingEvent>(extraBufferCapacity = 2)

    fun start(): SharedFlow<MessagingEvent> {
        // Cancelling the previous job first keeps a single loop running when start is called
        // twice.
        mRefreshJob?.cancel()
        mRefreshJob = coroutineScope.launch {
            // The first pair is sent right away, before the first ten-second delay; cancellation
            // stops the loop at the delay or at the isActive check.
            while (isActive) {
                mMessagingEventFlow.tryEmit(MessagingEvent.UpdateListConversation)
                mMessagingEventFlow.tryEmit(MessagingEvent.UpdateVisibleConversation)
                delay(TimeUnit.SECONDS.toMillis(REPEAT_REFRESH_DELAY_SECONDS))
            }
        }
        return mMessagingEventFlow.asSharedFlow()
    }

    fun stop() {
        mRefreshJob?.cancel()
    }
}
