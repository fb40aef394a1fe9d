/*
 * Defines the one-shot events that the chat list presentation layer sends to its view: a scroll to
 * the top, navigation targets, and dialogs for deleting a direct conversation, showing its actions
 * or reporting a delete result.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.conversationList

import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_impl.app.conversationSearch.ParticipantInfo
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.ChatSummary
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.DeleteConversationResult

internal sealed interface ChatListEvent {
    object ScrollToTop: ChatListEvent

    /**
     * Navigation groups the destinations: a direct conversation opened from participant info, or a
     * group chat opened by its id.
     */
    interface Navigation {

        data class OpenConversation(val info: ParticipantInfo): ChatListEvent.Navigation
        data class OpenGroupChat(val id: ChatId): ChatListEvent.Navigation
    }

    /**
     * Confirmation, actions and delete-result events each carry the direct conversation or result
     * that the dialog needs.
     */
    data class ShowDeleteConfirmationDialog(val summary: ChatSummary.Conversation): ChatListEvent
    data class ShowActions(val summary: ChatSummary.Conversation): ChatListEvent
    data class ShowDeleteResult(val summary: DeleteConversationResult): ChatListEvent
}
