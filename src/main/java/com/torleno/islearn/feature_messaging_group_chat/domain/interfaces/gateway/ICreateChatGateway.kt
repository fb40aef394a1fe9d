/*
 * Declares a suspending remote call that creates a chat from ChatCreationData and returns the
 * server's ChatCreationResponseJson wrapped in ApiResult, which callers must check for failure
 * first.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_messaging_group_chat.data.json.ChatCreationResponseJson
import com.torleno.islearn.feature_messaging_group_chat.domain.models.ChatCreationData

interface ICreateChatGateway {
    suspend fun createChat(data: ChatCreationData): ApiResult<ChatCreationResponseJson>
}
