/*
 * Suspend wrapper for ConversationFragment.updateEditableMessage, so it must be invoked from a
 * coroutine; null messages pass through.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

import com.torleno.islearn.feature_messaging_impl.domain.Message

internal class UpdateEditableMessageFunction(
    private val receiver: ConversationFragment
) : suspend (Message?) -> Unit {
    override suspend fun invoke(message: Message?) {
        receiver.updateEditableMessage(message)
    }
}
