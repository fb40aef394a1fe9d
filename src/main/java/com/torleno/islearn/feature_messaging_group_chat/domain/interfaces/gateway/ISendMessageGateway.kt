/*
 * Declares a suspending remote call that posts plain text to a chat and gets only ApiResult<Unit>
 * back.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway

import com.torleno.islearn.feature_messaging_common.domain.ChatId

import com.torleno.islearn.coreremote.result.ApiResult

interface ISendMessageGateway {
    suspend fun sendMessage(chatId: ChatId, text: String): ApiResult<Unit>
}
