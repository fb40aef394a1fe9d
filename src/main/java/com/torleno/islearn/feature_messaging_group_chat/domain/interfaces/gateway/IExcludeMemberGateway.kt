/*
 * Declares a suspending remote call that removes one employee from a chat's members, reporting the
 * outcome only as ApiResult<Unit>.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway

import com.torleno.islearn.feature_messaging_common.domain.EmployeeId

import com.torleno.islearn.feature_messaging_common.domain.ChatId

import com.torleno.islearn.coreremote.result.ApiResult

interface IExcludeMemberGateway {
    suspend fun excludeMember(chatId: ChatId, employeeId: EmployeeId): ApiResult<Unit>
}
