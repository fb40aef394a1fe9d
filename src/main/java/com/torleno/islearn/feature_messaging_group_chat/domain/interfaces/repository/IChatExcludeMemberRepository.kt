/*
 * Declares a local write that drops one member, identified by ChatMemberId, from a stored chat.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository

import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId

import com.torleno.islearn.feature_messaging_common.domain.ChatId

interface IChatExcludeMemberRepository {
    fun excludeMember(chatId: ChatId, memberId: ChatMemberId)
}
