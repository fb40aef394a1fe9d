/*
 * Wraps ConversationFragment.showDeleteConversationResult as a (DeleteConversationResult) -> Unit
 * function, forwarding each result to the fragment unchanged.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.DeleteConversationResult

internal class ShowDeleteConversationResultFunction(
    private val receiver: ConversationFragment
) : (DeleteConversationResult) -> Unit {
    override fun invoke(result: DeleteConversationResult) {
        receiver.showDeleteConversationResult(result)
    }
}
