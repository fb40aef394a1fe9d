/*
 * Declares a suspending remote call to leave a chat, and it passes only the chat id.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway

import com.torleno.islearn.feature_messaging_common.domain.ChatId

import com.torleno.islearn.coreremote.result.ApiResult

interface ILeaveChatGateway {
    suspend fun leaveChat(chatId: ChatId): ApiResult<Unit>
}
