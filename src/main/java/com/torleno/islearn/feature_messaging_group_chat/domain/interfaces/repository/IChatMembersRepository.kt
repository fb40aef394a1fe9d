package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository

import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId

interface IChatMembersRepository {
    /**
     * True only when every id in the list is already stored for this chat.
     */
    fun containsAllMembers(chatId: String, ids: List<ChatMemberId>): Boolean
    fun updateMembers(chatId: String, members: List<ChatMember>)
}
