/*
 * Groups a change set into new, updated and deleted messages; callers ask it whether anything new
 * arrived, which messages are not deleted, or for an edited version by id.
 */
package com.torleno.islearn.feature_messaging_impl.app.conversation

import com.torleno.islearn.feature_messaging_impl.domain.Message
import com.torleno.islearn.feature_messaging_impl.domain.MessageId

/**
 * Describes how messages changed.
 * */
data class MessagesUpdate(
    val new: List<Message>,
    val updated: List<Message>,
    val deleted: Set<MessageId>,
) {
    fun hasNewMessages(): Boolean {
        return new.isNotEmpty()
    }

    /**
     * New messages come first, then updated ones; deleted ids are left out.
     */
    fun getLivingMessages(): List<Message> {
        return new + updated
    }

    fun getEdited(id: MessageId): Message? {
        return updated.find {
            it.id == id
        }
    }

    companion object {
        fun empty() = MessagesUpdate(
            new = emptyList(),
            updated = emptyList(),
            deleted = emptySet()
        )
    }
}
