/*
 * Closed set of outcomes, so a when over it without else must handle each case, and adding a case
 * breaks such a when until it handles the new one.
 */
package com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation

/**
 * How deleting a conversation ended; each failure gets its own message on screen.
 */
sealed interface DeleteConversationResult {
    object Success : DeleteConversationResult

    object ErrorConnection : DeleteConversationResult

    object MessagingIsDisabled : DeleteConversationResult

    object ConversationNotFound : DeleteConversationResult

    object ErrorUnknown : DeleteConversationResult
}
