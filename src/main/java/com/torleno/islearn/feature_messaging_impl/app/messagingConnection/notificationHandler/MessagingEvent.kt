/*
 * Events pushed by realtime messaging: update one conversation by its id, refresh the conversation
 * list, or refresh the visible conversation.
 */
package com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler

import com.torleno.islearn.feature_messaging_impl.domain.ConversationId

sealed interface MessagingEvent {

    data class UpdateConversation(val conversationId: ConversationId) : MessagingEvent

    object UpdateListConversation : MessagingEvent

    object UpdateVisibleConversation : MessagingEvent
}
