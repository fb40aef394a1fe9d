/*
 * Keeps the stored conversation list in step with the remote side and feeds it to the in-memory
 * chat list cache. Deletes reach the gateway before storage, while single updates and whole remote
 * lists are merged by modification time. All writes share one lock.
 */
package com.torleno.islearn.feature_messaging_impl.data

import com.torleno.islearn.feature_messaging_impl.app.MessagingGatewayError
import com.torleno.islearn.feature_messaging_impl.app.MessagingGatewayResult
import com.torleno.islearn.feature_messaging_impl.data.conversationList.ChatListInMemoryCache
import com.torleno.islearn.feature_messaging_impl.domain.ConversationId
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.ChatSummary.Conversation
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.IConversationListGateway
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.DeleteConversationResult
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.IConversationLocalStorage

import ispring.islearn.core_dagger2.FeatureScope

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

@FeatureScope
class ConversationListRepository @Inject constructor(
    private val gateway: IConversationListGateway,
    private val localStorage: IConversationLocalStorage,
    private val chatListInMemoryCache: ChatListInMemoryCache,
) {
    /**
     * Serialises the mutating methods; each reads storage, decides, then saves, and two such
     * sequences running at once could overwrite each other's changes.
     */
    private val mConversationSyncLock = Any()

    fun getConversations(): Flow<List<Conversation>> {
        // The cache is refreshed only while someone collects this flow, and before the collector
        // sees each list.
        return localStorage.getConversationSummary().onEach { listConversations ->
            chatListInMemoryCache.updateConversations(listConversations)
        }
    }

    fun deleteConversation(conversationId: ConversationId): DeleteConversationResult {
        // The gateway call happens inside the lock, so concurrent updates wait until it returns.
        return synchronized(mConversationSyncLock) {
            val gatewayResult = gateway.deleteConversation(conversationId.value)
            when (gatewayResult) {
                is MessagingGatewayResult.Success -> {
                    // Local removal happens only after the gateway reports success; on any error
                    // storage is left untouched.
                    localStorage.remove(conversationId)
                    DeleteConversationResult.Success
                }
                is MessagingGatewayResult.Error -> {
                    // Gateway errors other than the three listed all map to ErrorUnknown.
                    when (gatewayResult.error) {
                        MessagingGatewayError.ConversationNotFound -> DeleteConversationResult.ConversationNotFound
                        MessagingGatewayError.MessagingIsDisabled -> DeleteConversationResult.MessagingIsDisabled
                        MessagingGatewayError.NoConnection -> DeleteConversationResult.ErrorConnection
                        else -> DeleteConversationResult.ErrorUnknown
                    }
                }
            }
        }
    }

    fun updateConversation(conversation: Conversation) {
        synchronized(mConversationSyncLock) {
            // Unknown ids are ignored rather than inserted.
            val currentConversation =
                localStorage.get(conversation.id) ?: return
            // Only a strictly newer copy is accepted: stored time 100 with incoming 100 is
            // dropped, incoming 101 replaces it.
            if (currentConversation.modificationTime >= conversation.modificationTime) {
                return
            }
            val listConversation = localStorage.getAll().toMutableList()
            val indexConversation = listConversation.indexOfFirst { it.id == conversation.id }
            // Replacing in place keeps the conversation at its existing position in the saved
            // list.
            listConversation[indexConversation] = conversation
            localStorage.save(listConversation)
        }
    }

    fun clear() {
        synchronized(mConversationSyncLock) {
            localStorage.clear()
        }
    }

    // Keeps the remote list, but a stored copy that is at least as recent replaces its remote counterpart.
    fun update(remoteConversations: List<Conversation>) {
        synchronized(mConversationSyncLock) {
            // Stored entries whose ids are absent from the remote list are filtered out here, so
            // the saved list holds remote ids only.
            val mRemoteConversations = remoteConversations.associateBy { it.id }.toMutableMap()
            val mLocalConversations = localStorage.getAll()
                .filter { mRemoteConversations.containsKey(it.id) }
                .associateBy { it.id }
            for (entry in mLocalConversations.entries) {
                val remoteConversation = mRemoteConversations[entry.key] ?: continue
                val localConversation = mLocalConversations[entry.key] ?: continue
                // Example: remote time 200 against stored 150 keeps the remote copy; 150 against
                // 150 keeps the stored one.
                mRemoteConversations[remoteConversation.id] =
                    if (remoteConversation.modificationTime > localConversation.modificationTime) {
                        remoteConversation
                    } else {
                        localConversation
                    }
            }
            localStorage.save(mRemoteConversations.values.toList())
        }
    }
}
