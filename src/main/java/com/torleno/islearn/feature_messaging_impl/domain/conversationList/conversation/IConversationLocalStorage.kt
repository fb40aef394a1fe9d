/*
 * Contract for the local store of one-to-one conversation summaries: a Flow for observers,
 * blocking reads by either key, and writes that replace, remove or clear.
 */
package com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation

import com.torleno.islearn.feature_messaging_impl.domain.ConversationId
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.ChatSummary
import kotlinx.coroutines.flow.Flow

/**
 * The stored one-to-one conversation list, kept so the list shows at once and while offline.
 */
interface IConversationLocalStorage {
    /** The stored list, again after each change. */
    fun getConversationSummary(): Flow<List<ChatSummary.Conversation>>

    /**
     * One read of the current list with no later updates, unlike getConversationSummary.
     */
    fun getAll(): List<ChatSummary.Conversation>

    /**
     * Null when no stored conversation has that id.
     */
    fun get(id: ConversationId): ChatSummary.Conversation?

    fun get(id: ParticipantId): ChatSummary.Conversation?

    /** Replaces the whole stored list. */
    fun save(conversations: List<ChatSummary.Conversation>)

    fun remove(id: ConversationId)

    fun clear()
}
