/*
 * Holds one group chat's state as of modifiedAt: a name and description that may be null, unread
 * count, owner, an optional last message and the list of updated messages.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.models

import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessage
import org.threeten.bp.ZonedDateTime

data class GroupChatUpdates(
    val id: ChatId,
    val name: String?,
    val description: String?,
    val unreadCount: Int,
    val ownerId: ChatMemberId,
    val modifiedAt: ZonedDateTime,
    val lastMessage: ChatMessage?,
    val updatedMessages: List<ChatMessage>
)
