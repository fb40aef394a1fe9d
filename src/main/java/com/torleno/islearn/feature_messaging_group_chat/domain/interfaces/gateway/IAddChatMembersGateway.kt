/*
 * Declares a suspending remote call that adds a list of employees to a chat, passing an
 * isFromDashboard flag through and returning ApiResult<Unit>.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway

import com.torleno.islearn.feature_messaging_common.domain.EmployeeId

import com.torleno.islearn.feature_messaging_common.domain.ChatId

import com.torleno.islearn.coreremote.result.ApiResult

interface IAddChatMembersGateway {
    suspend fun addMembers(chatId: ChatId, memberIds: List<EmployeeId>, isFromDashboard: Boolean): ApiResult<Unit>
}
