package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway

import com.torleno.islearn.coreremote.result.ApiResult

interface IAddChatMembersGateway {
    /**
     * The isFromDashboard flag is passed through to the request unchanged.
     */
    suspend fun addMembers(chatId: String, memberIds: List<String>, isFromDashboard: Boolean): ApiResult<Unit>
}
