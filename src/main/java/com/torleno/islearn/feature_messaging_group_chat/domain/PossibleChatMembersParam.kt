/*
 * Query value in which the chat id and search text may be null, and userIds defaults to an empty
 * list.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain

import com.torleno.islearn.feature_messaging_common.domain.ChatId

data class PossibleChatMembersParam(
    val chatId: ChatId?,
    val search: String?,
    val userIds: List<String> = listOf()
)
