/*
 * Declares a suspending remote call that makes the given employee the owner of a chat, reporting
 * only success or failure as ApiResult<Unit>.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway

import com.torleno.islearn.feature_messaging_common.domain.EmployeeId

import com.torleno.islearn.feature_messaging_common.domain.ChatId

import com.torleno.islearn.coreremote.result.ApiResult

interface IChangeOwnerGateway {
    suspend fun changeOwner(chatId: ChatId, ownerId: EmployeeId): ApiResult<Unit>
}
