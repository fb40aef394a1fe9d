/*
 * Declares a local write that stores a new chat with its id, name, description and initial members
 * all at once.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository

import com.torleno.islearn.feature_messaging_common.domain.ChatId

import com.torleno.islearn.feature_messaging_common.domain.ChatMember

interface IChatCreationRepository {
    fun createChat(chatId: ChatId, name: String, description: String, members: List<ChatMember>)
}
