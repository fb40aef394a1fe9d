/*
 * Declares a suspending remote call that fetches messages one page at a time.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway

import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_messaging_group_chat.data.json.MessagesListJson
import com.torleno.islearn.feature_messaging_group_chat.domain.MessagesParam

interface IGetMessagesGateway {
    /**
     * Both arguments are nullable, and the position is a ChatMessageId, the same type that
     * IGroupChatMessagesRepository.getPageLastMessageId returns.
     */
    suspend fun getNextPage(lastMessageId: ChatMessageId?, param: MessagesParam?): ApiResult<MessagesListJson>
}
