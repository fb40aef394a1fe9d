/*
 * Declares local storage of group chat updates. The last modification time is nullable, so a chat
 * may have no stored timestamp yet, and updateChat writes a whole GroupChatUpdates value.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository

import com.torleno.islearn.feature_messaging_common.domain.ChatId

import com.torleno.islearn.feature_messaging_group_chat.domain.models.GroupChatUpdates
import org.threeten.bp.ZonedDateTime

interface IChatsUpdatesRepository {
    fun getChatLastModificationTime(chatId: ChatId): ZonedDateTime?
    fun updateChat(info: GroupChatUpdates)
}
