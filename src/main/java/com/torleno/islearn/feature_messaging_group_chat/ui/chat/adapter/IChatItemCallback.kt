/*
 * Declares what chat list items report back: clicks carrying message, member and position, long
 * clicks carrying text, opening a profile and adding members.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.chat.adapter

import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId

interface IChatItemCallback {
    fun onClick(messageId: ChatMessageId, memberId: ChatMemberId, position: Int)
    fun onLongClick(text: String)
    fun onOpenPublicProfile(id: ChatMemberId)
    fun onAddMembers()
}
