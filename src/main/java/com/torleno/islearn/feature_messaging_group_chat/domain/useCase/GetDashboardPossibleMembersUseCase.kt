/*
 * Fetches possible chat members for the given user ids and maps the raw gateway payload to
 * ChatMember objects, storing nothing locally.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_group_chat.domain.JsonDataMapper
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IGetDashboardPossibleMembersGateway
import com.torleno.islearn.feature_messaging_common.domain.EmployeeId as UserId
import javax.inject.Inject

class GetDashboardPossibleMembersUseCase @Inject constructor(
    private val gateway: IGetDashboardPossibleMembersGateway,
    private val dataMapper: JsonDataMapper
) {
    suspend operator fun invoke(userIds: List<UserId>): ApiResult<List<ChatMember>> {
        // No dispatcher switch is made here, so the gateway call and the mapping run on the
        // caller's context, and an error result is passed through without change.
        return when (val result = gateway.getPossibleMembers(userIds)) {
            is ApiResult.Success -> ApiResult.Success(dataMapper.map(result.data))
            is ApiResult.Error -> result
        }
    }
}
