/*
 * Declares a suspending remote call that sends a chat's name and description together, returning
 * ApiResult<Unit>.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway

import com.torleno.islearn.feature_messaging_common.domain.ChatId

import com.torleno.islearn.coreremote.result.ApiResult

interface IEditChatGateway {
    suspend fun editChat(chatId: ChatId, name: String, description: String): ApiResult<Unit>
}
