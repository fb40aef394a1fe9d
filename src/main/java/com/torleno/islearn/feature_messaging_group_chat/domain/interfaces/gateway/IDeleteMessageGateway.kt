package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway

import com.torleno.islearn.coreremote.result.ApiResult

interface IDeleteMessageGateway {
    /**
     * Deletes a single message identified by both its chat and message id.
     */
    suspend fun deleteMessage(chatId: String, messageId: String): ApiResult<Unit>
}
