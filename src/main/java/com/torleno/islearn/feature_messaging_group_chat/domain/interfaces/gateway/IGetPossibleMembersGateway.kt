/*
 * Declares a suspending remote call that pages through possible chat members.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_messaging_group_chat.data.json.PossibleChatMembersListJson
import com.torleno.islearn.feature_messaging_group_chat.domain.PossibleChatMembersParam

interface IGetPossibleMembersGateway {
    /**
     * Paging uses a String token instead of a message id, and both the token and the filter param
     * may be null.
     */
    suspend fun getNextPage(pageToken: String?, param: PossibleChatMembersParam?): ApiResult<PossibleChatMembersListJson>
}
