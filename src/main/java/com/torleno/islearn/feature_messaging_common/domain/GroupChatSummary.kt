/*
 * Holds a group chat's listing data: identity, display text, counts, members, timestamps, owner
 * and latest message if any. Ownership tells chats owned by the current user (My) apart from
 * others' (Other), and both carry the owner's id.
 */
package com.torleno.islearn.feature_messaging_common.domain

import org.threeten.bp.ZonedDateTime

data class GroupChatSummary(
    val chatId: ChatId,
    val name: String,
    val description: String,
    val imageUrl: String?,
    val unreadCount: Int,
    val membersCount: Int,
    val members: List<ChatMember>,
    val createdAt: ZonedDateTime,
    val modifiedAt: ZonedDateTime,
    val ownership: Ownership,
    val lastMessage: ChatMessage?,
) {
    sealed interface Ownership {
        val id: ChatMemberId

        data class My(override val id: ChatMemberId) : Ownership

        data class Other(override val id: ChatMemberId) : Ownership
    }

    companion object {
        /**
         * Builds a placeholder with zero counts, no image, no members, no last message and Other
         * ownership. Each timestamp is read from the clock at call time, so separate calls give
         * unequal instances.
         */
        fun default() =
            GroupChatSummary(
                chatId = ChatId(""),
                name = "",
                description = "",
                imageUrl = null,
                unreadCount = 0,
                membersCount = 0,
                members = emptyList(),
                createdAt = ZonedDateTime.now(),
                modifiedAt = ZonedDateTime.now(),
                ownership = Ownership.Other(ChatMemberId("")),
                lastMessage = null,
            )
    }
}
