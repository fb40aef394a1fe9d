/*
 * Declares a suspending remote call that fetches the member list of one chat as
 * ChatMembersListJson inside ApiResult.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway

import com.torleno.islearn.feature_messaging_common.domain.ChatId

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_messaging_group_chat.data.json.ChatMembersListJson

interface IGetMembersGateway {
    suspend fun getMembers(chatId: ChatId): ApiResult<ChatMembersListJson>
}
