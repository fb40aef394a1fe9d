/*
 * Models a chat list entry as one of two kinds, a one-to-one conversation or a group chat, behind
 * a sealed interface so that a `when` over it must cover both. Each kind supplies a shared name
 * and a modifiedAt time, worked out from its own message data. This gives entries of either kind
 * one time to compare by. Both kinds offer an empty() placeholder, and a conversation can also be
 * reduced to a ParticipantInfo.
 */
package com.torleno.islearn.feature_messaging_impl.domain.conversationList

import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessage
import com.torleno.islearn.feature_messaging_impl.app.conversationSearch.ParticipantInfo
import com.torleno.islearn.feature_messaging_impl.domain.ConversationId
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantStatus
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.ConversationSummaryMessage

import org.threeten.bp.ZonedDateTime

sealed interface ChatSummary {

    val name: String
    val modifiedAt: ZonedDateTime

    data class Conversation(
        val id: ConversationId,
        val participantId: ParticipantId,
        val participantStatus: ParticipantStatus,
        override val name: String,
        val avatarURL: String?,
        val unreadMessagesCount: Int,
        val modificationTime: Long,
        val lastMessage: ConversationSummaryMessage
    ) : ChatSummary {
        /**
         * Comes from the last message's date, not from modificationTime, so the two fields can
         * disagree.
         */
        override val modifiedAt: ZonedDateTime
            get() = lastMessage.date

        companion object {
            /**
             * Builds a placeholder with id 0, a blank participant id and name, no avatar, zero
             * counts and an ACTIVE status.
             */
            fun empty() = Conversation(
                id = ConversationId(0),
                participantId = ParticipantId(""),
                name = "",
                avatarURL = null,
                unreadMessagesCount = 0,
                modificationTime = 0L,
                lastMessage = ConversationSummaryMessage.empty(),
                participantStatus = ParticipantStatus.ACTIVE,
            )
        }

        /**
         * Copies only the participant id, status, name and avatar URL; the unread count and last
         * message are left out.
         */
        fun participantInfo() = ParticipantInfo(
            participantId = participantId,
            participantStatus = participantStatus,
            name = name,
            avatarUrl = avatarURL
        )
    }

    data class GroupChat(
        val id: ChatId,
        override val name: String,
        val description: String,
        val imageUrl: String?,
        val unreadCount: Int,
        val lastMessage: ChatMessage?,
        val modificationDate: ZonedDateTime,
        val createdAt: ZonedDateTime,
        val ownerId: ChatMemberId,
        val membersCount: Int,
        val members: List<ChatMember>,
    ) : ChatSummary {
        /**
         * When there is no last message this falls back to createdAt, so a chat with no messages
         * dates from its creation; modificationDate is never read here.
         */
        override val modifiedAt: ZonedDateTime
            get() = lastMessage?.createdAt ?: createdAt

        companion object {
            /**
             * Each call stamps both dates with the current time, so two empty() results generally
             * differ under data-class equality.
             */
            fun empty() = GroupChat(
                id = ChatId(""),
                name = "",
                description = "",
                imageUrl = null,
                unreadCount = 0,
                lastMessage = null,
                modificationDate = ZonedDateTime.now(),
                createdAt = ZonedDateTime.now(),
                ownerId = ChatMemberId(""),
                membersCount = 0,
                members = listOf(),
            )
        }
    }
}
