/*
 * Declares a local, non-suspending write that adds already-built ChatMember values to a stored
 * chat.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository

import com.torleno.islearn.feature_messaging_common.domain.ChatId

import com.torleno.islearn.feature_messaging_common.domain.ChatMember

interface IChatAddMembersRepository {
    fun addMembers(chatId: ChatId, members: List<ChatMember>)
}
