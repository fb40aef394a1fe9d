/*
 * Wraps another IObserveChatRepository so that a chat observed again first gets the last summary
 * seen for it, before the wrapped flow's own values arrive; the list of all chats is passed
 * through without caching.
 */
package com.torleno.islearn.feature_messaging_group_chat.data

import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.GroupChatSummary
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IObserveChatRepository

import ispring.islearn.core_dagger2.FeatureScope

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Caches the last [GroupChatSummary] of each chat and emits it first when the chat is observed again
 */
@FeatureScope
internal class RepositoryCacheDecorator @Inject constructor(
    private val repository: IObserveChatRepository
) : IObserveChatRepository {

    /**
     * Keyed by chat id and written on every summary the wrapped flow emits; entries are never
     * removed here.
     */
    private val mSummaryCache = mutableMapOf<ChatId, GroupChatSummary>()

    override fun observe(chatId: ChatId): Flow<GroupChatSummary> {
        return repository.observe(chatId)
            .onStart {
                // On a chat's first observation there is no entry, so nothing extra is emitted.
                val cachedSummary = mSummaryCache[chatId]
                if (cachedSummary != null) {
                    emit(cachedSummary)
                }
            }.onEach { newSummary ->
                mSummaryCache[chatId] = newSummary
            }
    }

    override fun observeMyChats(): Flow<List<GroupChatSummary>> {
        return repository.observeMyChats()
    }
}
