/*
 * Converts the messaging JSON network models into domain objects: group chat lists, one-to-one
 * conversation summaries, incremental conversation updates and real-time service credentials. The
 * class holds no state, so each public map overload can be called on its own and in any order.
 * Private extension functions map the nested pieces (participant status, full messages,
 * last-message previews and attachments) and are shared across the overloads. Timestamps are
 * parsed with ZonedDateTimeUtils. Group chat dates fall back to the current time when parsing
 * yields null, while a message creation date that won't parse throws IllegalArgumentException and
 * aborts the whole mapping call.
 */
package com.torleno.islearn.feature_messaging_impl.data

import com.torleno.islearn.coreutils.time.ZonedDateTimeUtils
import com.torleno.islearn.feature_media_picker_api.ui.AttachmentId
import com.torleno.islearn.feature_messaging_common.data.mapToDomain
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_impl.app.conversation.ConversationUpdate
import com.torleno.islearn.feature_messaging_impl.app.conversation.MessagesUpdate
import com.torleno.islearn.feature_messaging_impl.data.conversation.json.AttachmentJson
import com.torleno.islearn.feature_messaging_impl.data.conversation.json.ConversationJson
import com.torleno.islearn.feature_messaging_impl.data.conversation.json.MessageJson
import com.torleno.islearn.feature_messaging_impl.data.conversation.json.ParticipantStatusJson
import com.torleno.islearn.feature_messaging_impl.data.conversation.json.RealTimeServiceCredentialsJson
import com.torleno.islearn.feature_messaging_impl.data.conversationList.ChatListJson
import com.torleno.islearn.feature_messaging_impl.data.conversationList.ConversationSummaryListJson
import com.torleno.islearn.feature_messaging_impl.data.conversationList.LastMessageJson
import com.torleno.islearn.feature_messaging_impl.domain.Attachment
import com.torleno.islearn.feature_messaging_impl.domain.ConversationId
import com.torleno.islearn.feature_messaging_impl.domain.Message
import com.torleno.islearn.feature_messaging_impl.domain.MessageId
import com.torleno.islearn.feature_messaging_impl.domain.MessageText
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantStatus
import com.torleno.islearn.feature_messaging_impl.domain.RealTimeServiceCredentials
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.ChatSummary
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.ConversationSummaryMessage

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

class DataMapper @Inject constructor() {

    /**
     * Members are always left empty here; only membersCount carries the size. When modifiedAt or
     * createdAt can't be parsed, the chat is stamped with the current time, so it sorts as if just
     * changed.
     */
    fun map(json: ChatListJson): List<ChatSummary.GroupChat> {
        return json.chats.map {
            ChatSummary.GroupChat(
                id = ChatId(it.id),
                name = it.name,
                description = it.description,
                imageUrl = it.imageUrl,
                unreadCount = it.unreadCount,
                lastMessage = it.lastMessage?.mapToDomain(),
                modificationDate = ZonedDateTimeUtils.parseZonedDateTime(it.modifiedAt) ?: ZonedDateTime.now(),
                createdAt = ZonedDateTimeUtils.parseZonedDateTime(it.createdAt) ?: ZonedDateTime.now(),
                ownerId = ChatMemberId(it.ownerId),
                membersCount = it.membersCount,
                members = emptyList()
            )
        }
    }

    /**
     * Every entry must carry a last message whose creation date parses; otherwise
     * asConversationSummaryMessage throws, and no partial list is returned.
     */
    fun map(json: ConversationSummaryListJson): List<ChatSummary.Conversation> {
        return json.conversations.map { conversationJson ->
            ChatSummary.Conversation(
                id = ConversationId(conversationJson.id),
                participantId = ParticipantId(conversationJson.participantId),
                name = conversationJson.name,
                unreadMessagesCount = conversationJson.unreadCount,
                lastMessage = conversationJson.lastMessage.asConversationSummaryMessage(),
                participantStatus = conversationJson.participantStatus.asParticipantStatus(),
                avatarURL = conversationJson.avatarURL,
                modificationTime = conversationJson.lastModificationTime
            )
        }
    }

    /**
     * Splits one server delta into new, updated and deleted messages, and pairs it with the
     * conversation's refreshed summary.
     */
    fun map(json: ConversationJson): ConversationUpdate {
        val newMessages = mutableListOf<Message>()
        val updatedMessages = mutableListOf<Message>()
        val deletedMessagesIds = mutableSetOf<MessageId>()

        // If either updates or its message list is null, the result is empty; in the second case
        // the conversationInfo that is present is not mapped.
        val updates = json.updates ?: return ConversationUpdate.empty()
        val messages = updates.messages ?: return ConversationUpdate.empty()

        messages.forEach {
            // Branch order decides the category, so a deletion date wins over an updating date. A
            // message with both dates only adds its id to the deleted set, and one with neither
            // becomes new. The deleted set collapses repeated ids, while the two lists keep
            // duplicates in arrival order.
            when {
                it.deletingDate != null -> deletedMessagesIds.add(MessageId(it.id))
                it.updatingDate == null -> newMessages.add(it.asMessage())
                else -> updatedMessages.add(it.asMessage())
            }
        }

        // Built with the same field rules as the summary list mapping, so the conversation summary
        // and the conversation update agree on status and last message.
        val conversationInfo = ChatSummary.Conversation(
            id = ConversationId(updates.conversationInfo.id),
            participantId = ParticipantId(updates.conversationInfo.participantUid),
            name = updates.conversationInfo.name,
            unreadMessagesCount = updates.conversationInfo.unreadCount,
            lastMessage = updates.conversationInfo.lastMessage.asConversationSummaryMessage(),
            participantStatus = updates.conversationInfo.participantStatus.asParticipantStatus(),
            avatarURL = updates.conversationInfo.avatarURL,
            modificationTime = updates.conversationInfo.lastModificationTime
        )

        val messagesUpdate = MessagesUpdate(
            new = newMessages,
            updated = updatedMessages,
            deleted = deletedMessagesIds
        )

        return ConversationUpdate(
            conversation = conversationInfo,
            messagesUpdate = messagesUpdate
        )
    }

    /**
     * Copies every field one-to-one, with no validation or transformation.
     */
    fun map(json: RealTimeServiceCredentialsJson): RealTimeServiceCredentials =
        json.run {
            RealTimeServiceCredentials(
                messagingChannelName = messagingChannelName,
                webSocketUrl = webSocketUrl,
                token = token,
                timestamp = timestamp,
                userUid = userUid,
            )
        }

    /**
     * Written as a when expression over the enum, so adding a value to ParticipantStatusJson
     * without a branch here stops compilation.
     */
    private fun ParticipantStatusJson.asParticipantStatus(): ParticipantStatus = when (this) {
        ParticipantStatusJson.ACTIVE -> ParticipantStatus.ACTIVE
        ParticipantStatusJson.INACTIVE -> ParticipantStatus.INACTIVE
        ParticipantStatusJson.DELETED -> ParticipantStatus.DELETED
        ParticipantStatusJson.NOT_AVAILABLE -> ParticipantStatus.NOT_AVAILABLE
    }

    /**
     * Null attachments become an empty list and null text becomes an empty MessageText. Update and
     * deletion dates stay null when absent or unparsable, but an unparsable creation date throws.
     */
    private fun MessageJson.asMessage(): Message {
        val attachments = this.attachments?.map { it.asAttachment() } ?: emptyList()

        return Message(
            id = MessageId(id),
            senderId = ParticipantId(senderUid),
            text = MessageText(text ?: ""),
            attachments = attachments,
            attachedCourse = attachedCourse,
            createdAt = ZonedDateTimeUtils.parseZonedDateTime(creationDate)
                ?: throw IllegalArgumentException("Invalid date format in conversation last text"),
            updatedAt = updatingDate?.let { ZonedDateTimeUtils.parseZonedDateTime(it) },
            deletedAt = deletingDate?.let { ZonedDateTimeUtils.parseZonedDateTime(it) }
        )
    }

    /**
     * Same text and date rules as asMessage. A preview with a bad creation date throws instead of
     * being dropped.
     */
    private fun LastMessageJson.asConversationSummaryMessage(): ConversationSummaryMessage =
        ConversationSummaryMessage(
            id = MessageId(id),
            text = MessageText(text ?: ""),
            date = ZonedDateTimeUtils.parseZonedDateTime(creationDate)
                ?: throw IllegalArgumentException("Invalid date format in conversation last text"),
            hasAttachments = hasAttachments,
            senderId = ParticipantId(senderUid)
        )

    /**
     * The type comes only from the file name's extension, so a name without a known extension maps
     * to UNKNOWN.
     */
    private fun AttachmentJson.asAttachment(): Attachment = Attachment(
        id = AttachmentId(uid),
        name = name,
        type = name.attachmentType()
    )

}
