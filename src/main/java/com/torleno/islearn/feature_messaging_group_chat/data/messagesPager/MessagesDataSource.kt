/*
 * Loads chat messages page by page for the shared pager, using a gateway for the network and a
 * cache handler for page boundaries. Each getNextPage call turns the previous page's key into a
 * message id and asks the cache handler for that page's recorded boundary. When a boundary is
 * found, it publishes a page token before the gateway is called. A success maps the JSON, stores
 * the messages and sets a fresh token. A failure may fall back to the cached boundary so paging
 * can go on, so the token can be written twice in one call and the later write wins.
 */
package com.torleno.islearn.feature_messaging_group_chat.data.messagesPager

import com.torleno.islearn.corefeature.pager.DataSource
import com.torleno.islearn.corefeature.pager.Page
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessage
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId
import com.torleno.islearn.feature_messaging_group_chat.data.json.MessagesListJson
import com.torleno.islearn.feature_messaging_group_chat.data.messagesPager.MessagesProvider.PageToken
import com.torleno.islearn.feature_messaging_group_chat.domain.JsonDataMapper
import com.torleno.islearn.feature_messaging_group_chat.domain.MessagesParam
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IGetMessagesGateway
import javax.inject.Inject

class MessagesDataSource @Inject constructor(
    private val gateway: IGetMessagesGateway,
    private val mapper: JsonDataMapper,
    private val paginationCacheHandler: IMessagesPaginationCacheHandler
) : DataSource<String, ChatMessage, MessagesParam> {

    override suspend fun getNextPage(previousPage: Page<String, ChatMessage>?, param: MessagesParam?): DataSource.Result<String, ChatMessage> {
        // Without a parameter there is no chat, so the call ends with an Unknown error before the
        // cache or the network is touched.
        val messagesParam =
            param
                ?: return DataSource.Result.Error(
                    ApiResult.ErrorType.Unknown
                )

        val chatId = messagesParam.chatId
        // Null on the first load; after that, the previous page's nextKey string is wrapped as the
        // id to page from.
        val chatMessageId =
            previousPage?.nextKey?.let { ChatMessageId(it) }
        // A token is set only when the cache returns an id; a null result leaves the current token
        // as it is. For example, a previous page of 12 messages sets EndOfList, while one of 30
        // sets LastMessageId with the cached id.
        val pageLastMessageId =
            paginationCacheHandler
                .getPageLastMessageId(
                    chatId = chatId,
                    id = chatMessageId
                )?.also {
                    // A short previous page means the list has been fully loaded
                    val pageToken =
                        if (previousPage != null && previousPage.value.size < 30) {
                            PageToken.EndOfList
                        } else {
                            PageToken.LastMessageId(id = it)
                        }
                    paginationCacheHandler.setPageToken(token = pageToken)
                }

        // The gateway gets the requested id, not the cached one, which is only used if the request
        // fails.
        return when (val pageResult = gateway.getNextPage(chatMessageId, messagesParam)) {
            is ApiResult.Success -> {
                onSuccess(
                    chatId = chatId,
                    success = pageResult
                )
            }
            is ApiResult.Error -> {
                onError(
                    result = pageResult,
                    prevLastMessageId = chatMessageId,
                    nextLastMessageId = pageLastMessageId
                )
            }
        }
    }

    private suspend fun onSuccess(
        chatId: ChatId,
        success: ApiResult.Success<MessagesListJson>
    ): DataSource.Result<String, ChatMessage> {
        val messages = mapper.map(success.data)
        val data = success.data
        // The first raw item's id becomes the next key; an empty items list gives null, which ends
        // the list.
        val nextKey = data.items.firstOrNull()?.id

        paginationCacheHandler.update(
            chatId = chatId,
            messages = messages
        )
        // Only full pages continue: 29 mapped messages set EndOfList even when nextKey exists,
        // because the count uses the mapped list while the key comes from the raw items.
        paginationCacheHandler.setPageToken(
            token =
            if (nextKey == null || messages.size < 30) {
                PageToken.EndOfList
            } else {
                PageToken.LastMessageId(id = ChatMessageId(nextKey))
            }
        )
        return DataSource.Result.Success(data = messages, nextPageToken = nextKey)
    }

    private fun onError(
        result: ApiResult.Error,
        prevLastMessageId: ChatMessageId?,
        nextLastMessageId: ChatMessageId?
    ): DataSource.Result<String, ChatMessage> {
        // The error is passed on when there is no cached boundary, or when it equals the id just
        // requested, since paging from it would repeat the same request; for example, a previous
        // id of 5 and a cached id of 5 give Error.
        return if (nextLastMessageId == null ||
            (prevLastMessageId != null && nextLastMessageId == prevLastMessageId)
        ) {
            DataSource.Result.Error(error = result.errorType)
        } else {
            val nextPageToken =
                PageToken.LastMessageId(id = nextLastMessageId)
            paginationCacheHandler.setPageToken(token = nextPageToken)
            // Otherwise the failure is absorbed: an empty page is returned whose token is the
            // cached id, so the pager's next call requests from there.
            DataSource.Result.Success(data = emptyList(), nextPageToken = nextLastMessageId.value)
        }
    }
}
