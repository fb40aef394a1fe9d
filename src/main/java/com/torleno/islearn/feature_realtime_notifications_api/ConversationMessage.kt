/*
 * Conversation events the mapper builds from realtime publications.
 */
package com.torleno.islearn.feature_realtime_notifications_api

/**
 * Events of one-to-one conversations; the id is the conversation's number on the server.
 */
sealed interface ConversationMessage : MessagingNotification {

    /**
     * Carries no conversation id; the mapper makes it from the type alone, as one shared object.
     */
    object UnreadConversationCountChanged : ConversationMessage

    data class MessageDeleted(val conversationId: Long) : ConversationMessage

    data class MessageEdited(val conversationId: Long) : ConversationMessage

    data class NewMessages(val conversationId: Long) : ConversationMessage
}
