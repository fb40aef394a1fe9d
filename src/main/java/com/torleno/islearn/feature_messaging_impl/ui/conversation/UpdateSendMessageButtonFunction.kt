/*
 * Suspend wrapper forwarding each SendButtonState to ConversationFragment.updateSendMessageButton,
 * so callers must invoke it from a coroutine.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

import com.torleno.islearn.feature_messaging_impl.presentation.conversation.SendButtonState

internal class UpdateSendMessageButtonFunction(
    private val receiver: ConversationFragment
) : suspend (SendButtonState) -> Unit {
    override suspend fun invoke(state: SendButtonState) {
        receiver.updateSendMessageButton(state)
    }
}
