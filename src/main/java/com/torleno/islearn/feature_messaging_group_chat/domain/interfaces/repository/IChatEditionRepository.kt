/*
 * Declares a local write that sets a chat's name and description at once.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository

import com.torleno.islearn.feature_messaging_common.domain.ChatId

interface IChatEditionRepository {
    fun editChat(chatId: ChatId, name: String, description: String)
}
