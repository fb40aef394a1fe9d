/*
 * Declares the source of the raw participant list JSON that the legacy use case maps into chat
 * members.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.legacy

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_messaging_group_chat.data.json.ParticipantListJson

interface IParticipantListGateway {
    suspend fun getParticipants(search: String?): ApiResult<ParticipantListJson>
}
