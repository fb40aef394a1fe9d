/*
 * Serves a chat's stored messages as a flow trimmed to how far the user has paged, and lets the
 * pager move that limit and write pages back. observe combines the repository's message flow with
 * the token in mPageToken, so a repository emission or a setPageToken call each yields a new token
 * and list pair. The class is feature-scoped and bound to two interfaces, so the pager side and
 * the observing side share this one token.
 */
package com.torleno.islearn.feature_messaging_group_chat.data.messagesPager

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_common.domain.ChatMessage
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.IMessagesProvider
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IGroupChatMessagesRepository
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

@FeatureScope
class MessagesProvider @Inject constructor(
    private val repository: IGroupChatMessagesRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
) : IMessagesPaginationCacheHandler, IMessagesProvider {

    /**
     * Starts as Empty, so the first emission shows at most one page; one token serves every chat
     * observed through this instance.
     */
    private val mPageToken = MutableStateFlow<PageToken>(PageToken.Empty)

    override suspend fun observe(chatId: String): Flow<Pair<PageToken, List<ChatMessage>>> =
        repository.observeMessages(chatId).combine(mPageToken) { currentMessagesPage, currentPageToken ->

            val filteredMessages = when (currentPageToken) {
                is PageToken.LastMessageId -> {
                    if (currentMessagesPage.isNotEmpty()) {
                        runCatching {
                            // indexOfFirst gives -1 when the token's message is absent, and this
                            // is coerced to 0, so only the first message is kept. For example, a
                            // token at index 29 of 50 messages keeps indices 0 to 29, 30 messages.
                            // Any exception gives an empty list.
                            val indexOfLastMessage = currentMessagesPage.indexOfFirst { it.id == currentPageToken.id }.coerceAtLeast(0)
                            currentMessagesPage.slice(0..indexOfLastMessage)
                        }.getOrDefault(emptyList())
                    } else {
                        currentMessagesPage
                    }
                }

                PageToken.EndOfList -> currentMessagesPage // всё выкачано, показываем всё
                PageToken.Empty -> currentMessagesPage.take(MessagingPaginationConst.PAGE_SIZE) // первая загрузка, показываем 1 страницу
            }

            currentPageToken to filteredMessages
        }
            .flowOn(coroutineContextProvider.io)
            .distinctUntilChanged()

    override suspend fun getPageLastMessageId(chatId: ChatId, id: ChatMessageId?): ChatMessageId? =
        repository.getPageLastMessageId(chatId.value, id?.value)

    override fun setPageToken(token: PageToken) {
        mPageToken.value = token
    }

    override suspend fun update(chatId: ChatId, messages: List<ChatMessage>) {
        repository.updateMessages(chatId.value, messages)
    }

    sealed interface PageToken {
        object Empty : PageToken
        object EndOfList : PageToken
        data class LastMessageId(
            val id: ChatMessageId,
        ) : PageToken
    }
}
