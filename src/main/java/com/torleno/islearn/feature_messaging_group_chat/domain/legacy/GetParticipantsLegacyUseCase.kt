/*
 * Gets the participant list from the gateway, passing the search string through as given, and
 * turns a successful response into chat members with the mapper.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.legacy

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import javax.inject.Inject

class GetParticipantsLegacyUseCase @Inject constructor(
    private val gateway: IParticipantListGateway,
    private val mapper: ParticipantsLegacyMapper
) {
    /**
     * Only a success is mapped; an error is returned as the same object, so the mapper never runs
     * on failure.
     */
    suspend operator fun invoke(search: String?): ApiResult<List<ChatMember>> = when (val result = gateway.getParticipants(search)) {
        is ApiResult.Success -> ApiResult.Success(mapper.map(result.data))
        is ApiResult.Error -> result
    }
}
