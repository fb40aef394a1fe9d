/*
 * Adapts the possible-members gateway to the pager's DataSource contract: each call asks the
 * gateway for the page after the previous one, maps the returned JSON list to chat members and
 * hands the server's page token back as the key for the following call.
 */
package com.torleno.islearn.feature_messaging_group_chat.data.employeesPager

import com.torleno.islearn.corefeature.pager.DataSource
import com.torleno.islearn.corefeature.pager.Page
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_group_chat.data.json.PossibleChatMembersListJson
import com.torleno.islearn.feature_messaging_group_chat.domain.JsonDataMapper
import com.torleno.islearn.feature_messaging_group_chat.domain.PossibleChatMembersParam
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IGetPossibleMembersGateway

import javax.inject.Inject

/**
 * Implementation of [DataSource] abstraction which able to use [IGetPossibleMembersGateway] as data source for [Pager]
 */
internal class PossibleChatMembersDataSource @Inject constructor(
    private val gateway: IGetPossibleMembersGateway,
    private val mapper: JsonDataMapper,
) : DataSource<String, ChatMember, PossibleChatMembersParam> {

    override suspend fun getNextPage(
        previousPage: Page<String, ChatMember>?,
        param: PossibleChatMembersParam?
    ): DataSource.Result<String, ChatMember> {
        // With no previous page the token is null, which asks for the first page; after that the
        // previous page's nextKey continues from where it ended.
        return when (val apiResult = gateway.getNextPage(pageToken = previousPage?.nextKey, param = param)) {
            is ApiResult.Success<PossibleChatMembersListJson> -> {
                DataSource.Result.Success(mapper.map(apiResult.data), nextPageToken = apiResult.data.pageToken)
            }
            is ApiResult.Error -> {
                // Errors carry only the error type; no partial page is produced.
                DataSource.Result.Error(apiResult.errorType)
            }
        }
    }

}
