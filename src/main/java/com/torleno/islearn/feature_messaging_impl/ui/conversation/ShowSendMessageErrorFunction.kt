/*
 * Forwards a SendMessageProgress value, not an error type, to
 * ConversationFragment.showSendMessageError, which receives it unchanged.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

import com.torleno.islearn.feature_messaging_impl.app.conversation.SendMessageProgress

internal class ShowSendMessageErrorFunction(
    private val receiver: ConversationFragment
) : (SendMessageProgress) -> Unit {
    override fun invoke(result: SendMessageProgress) {
        receiver.showSendMessageError(result)
    }
}
