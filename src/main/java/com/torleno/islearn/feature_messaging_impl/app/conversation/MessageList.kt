/*
 * A snapshot of a conversation's messages with a flag for new arrivals and the unread total;
 * empty() gives the zero state with no messages.
 */
package com.torleno.islearn.feature_messaging_impl.app.conversation

import com.torleno.islearn.feature_messaging_impl.domain.Message

data class MessageList(
    val messages: List<Message>,
    val hasNewMessages: Boolean,
    val unreadCount: Int
) {
    companion object {
        fun empty() = MessageList(
            messages = emptyList(),
            hasNewMessages = false,
            unreadCount = 0
        )
    }
}
