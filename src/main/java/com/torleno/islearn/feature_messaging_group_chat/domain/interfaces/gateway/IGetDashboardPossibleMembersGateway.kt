/*
 * Declares a suspending remote call that fetches possible chat members for a given list of
 * employee ids, taking no page token, unlike IGetPossibleMembersGateway.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway

import com.torleno.islearn.feature_messaging_common.domain.EmployeeId

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_messaging_group_chat.data.json.PossibleChatMembersListJson

interface IGetDashboardPossibleMembersGateway {
    suspend fun getPossibleMembers(userIds: List<EmployeeId>): ApiResult<PossibleChatMembersListJson>
}
