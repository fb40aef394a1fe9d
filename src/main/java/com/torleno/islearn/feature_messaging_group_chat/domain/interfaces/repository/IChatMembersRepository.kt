/*
 * Declares local member storage for each chat: a Boolean check that every id in a list is present,
 * and a write that updates the stored members from a list.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository

import com.torleno.islearn.feature_messaging_common.domain.ChatId

import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId

interface IChatMembersRepository {
    fun containsAllMembers(chatId: ChatId, ids: List<ChatMemberId>): Boolean
    fun updateMembers(chatId: ChatId, members: List<ChatMember>)
}
