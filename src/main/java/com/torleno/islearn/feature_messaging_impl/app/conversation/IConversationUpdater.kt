/*
 * Hands out a per-conversation SharedFlow that emits Unit as an update signal, plus an onCleared
 * teardown hook.
 */
package com.torleno.islearn.feature_messaging_impl.app.conversation

import com.torleno.islearn.feature_messaging_impl.domain.ConversationId
import kotlinx.coroutines.flow.SharedFlow

interface IConversationUpdater {

    fun getConversationUpdateListener(
        conversationId: ConversationId
    ): SharedFlow<Unit>

    fun onCleared()
}
