/*
 * Wraps ConversationFragment.showDeleteMessageResult as a (DeleteMessageResult) -> Unit function,
 * forwarding each result unchanged.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

import com.torleno.islearn.feature_messaging_impl.app.conversation.DeleteMessageResult

internal class ShowDeleteMessageResultFunction(
    private val receiver: ConversationFragment
) : (DeleteMessageResult) -> Unit {
    override fun invoke(result: DeleteMessageResult) {
        receiver.showDeleteMessageResult(result)
    }
}
