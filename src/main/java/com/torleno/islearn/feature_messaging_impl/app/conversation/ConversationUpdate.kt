/*
 * Bundles a conversation summary with the update to its messages as one value.
 */
package com.torleno.islearn.feature_messaging_impl.app.conversation

import com.torleno.islearn.feature_messaging_impl.domain.conversationList.ChatSummary

data class ConversationUpdate(
    val conversation: ChatSummary.Conversation,
    val messagesUpdate: MessagesUpdate
) {

    companion object {
        /**
         * Builds a placeholder value from the empty factories of both parts.
         */
        fun empty(): ConversationUpdate {
            return ConversationUpdate(ChatSummary.Conversation.empty(), MessagesUpdate.empty())
        }
    }
}
