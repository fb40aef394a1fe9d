/*
 * Wraps ConversationFragment.onMessageTextEvent as a (MessageTextEvent) -> Unit function, passing
 * each event through unchanged.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

import com.torleno.islearn.feature_messaging_impl.presentation.conversation.MessageTextEvent

internal class OnMessageTextEventFunction(
    private val receiver: ConversationFragment
) : (MessageTextEvent) -> Unit {
    override fun invoke(event: MessageTextEvent) {
        receiver.onMessageTextEvent(event)
    }
}
