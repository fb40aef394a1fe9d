/*
 * Declares a suspending remote call that fetches a chat's changes since a given modification time,
 * as GroupChatUpdatesJson.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway

import com.torleno.islearn.feature_messaging_common.domain.ChatId

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_messaging_group_chat.data.json.GroupChatUpdatesJson
import org.threeten.bp.ZonedDateTime

interface IGetChatUpdatesGateway {
    /**
     * The time is non-null, while IChatsUpdatesRepository may return null, so callers must choose
     * a value first.
     */
    suspend fun getChatUpdates(
        chatId: ChatId,
        lastModificationTime: ZonedDateTime,
    ): ApiResult<GroupChatUpdatesJson>
}
