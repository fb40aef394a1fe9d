/*
 * Wraps ConversationFragment.handleListEvent as a (MessageListEvent) -> Unit function, passing
 * every event straight through unchanged.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

import com.torleno.islearn.feature_messaging_impl.presentation.conversation.MessageListEvent

internal class HandleListEventFunction(
    private val receiver: ConversationFragment
) : (MessageListEvent) -> Unit {
    override fun invoke(event: MessageListEvent) {
        receiver.handleListEvent(event)
    }
}
