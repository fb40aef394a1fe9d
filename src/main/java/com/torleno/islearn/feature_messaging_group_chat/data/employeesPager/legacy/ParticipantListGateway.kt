/*
 * Fetches the messaging participant list from the server for an optional search text and decodes
 * the response into ParticipantListJson.
 */
package com.torleno.islearn.feature_messaging_group_chat.data.employeesPager.legacy

import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_messaging_group_chat.data.json.ParticipantListJson
import com.torleno.islearn.feature_messaging_group_chat.domain.legacy.IParticipantListGateway
import javax.inject.Inject

class ParticipantListGateway @Inject constructor(
    private val requestWrapper: RequestWrapper,
) : IParticipantListGateway {
    /**
     * The GET request is built inside requestWrapper.invoke, which produces the ApiResult. A null
     * search is sent as an empty string, so user_search_query_string is always present in the
     * query.
     */
    override suspend fun getParticipants(search: String?): ApiResult<ParticipantListJson> = requestWrapper.invoke {
        HttpRequest
            .get(
                ParticipantListJson::class.java,
                user,
                "messaging/participant_list",
                mapOf("user_search_query_string" to (search ?: ""))
            )
    }
}
