/*
 * Declares a suspending remote call that deletes a chat by its id, returning ApiResult<Unit>.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway

import com.torleno.islearn.feature_messaging_common.domain.ChatId

import com.torleno.islearn.coreremote.result.ApiResult

interface IDeleteChatGateway {
    suspend fun deleteChat(chatId: ChatId): ApiResult<Unit>
}
