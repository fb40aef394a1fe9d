/*
 * Broadcasts ids of completed content items to every collector through one shared flow.
 */
package com.torleno.islearn.corecontent.repository.completion

import com.torleno.islearn.corecontent.domain.IContentCompletionObserver
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The last completion is replayed, so one reported while no screen is collecting (the viewer is
 * on top) still reaches the screen when it comes back.
 */
class ContentCompletionObserver : IContentCompletionObserver {

    /**
     * With DROP_OLDEST the buffer never fills, so tryEmit always succeeds without suspending; two
     * completions before anyone collects leave only the later id.
     */
    private val completions = MutableSharedFlow<Long>(
        replay = BUFFER_SIZE,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * A collector that joins late first receives the replayed last id, even one it has already
     * handled.
     */
    override val completedContentIds: Flow<Long> = completions.asSharedFlow()

    override fun onContentCompleted(contentId: Long) {
        completions.tryEmit(contentId)
    }

    private companion object {
        const val BUFFER_SIZE = 1
    }
}
