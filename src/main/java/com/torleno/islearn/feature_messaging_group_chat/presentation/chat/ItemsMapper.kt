package com.torleno.islearn.feature_messaging_group_chat.presentation.chat

import android.content.Context
import com.torleno.islearn.coreutils.expandTemplate.expandTemplateToString
import com.torleno.islearn.coreutils.extensions.dp
import com.torleno.islearn.coreutils.extensions.isEqualByDate
import com.torleno.islearn.coreutils.extensions.withUserTimezone
import com.torleno.islearn.coreutils.time.ZonedDateTimeFormatter
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessage
import com.torleno.islearn.feature_messaging_common.domain.GroupChatMessageType
import com.torleno.islearn.feature_messaging_common.domain.GroupChatSummary
import com.torleno.islearn.feature_messaging_group_chat.data.messagesPager.MessagesProvider
import com.torleno.islearn.feature_messaging_res.R
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

class ItemsMapper @Inject constructor(
    private val context: Context,
    private val messageMapper: MessageMapper,
    private val emptyListImageFeatureToggle: IEmptyListImageFeatureToggle,
) {

    fun map(
        summary: GroupChatSummary,
        messages: List<ChatMessage>,
        pageToken: MessagesProvider.PageToken,
    ): List<Item> {
        val reversedMessages = messages.reversed()
        val isHistoryReachedEnd = pageToken == MessagesProvider.PageToken.EndOfList
        val membersMap = summary.members.associateBy { it.id }

        return mutableListOf<Item>().apply {
            if (isHistoryReachedEnd || messages.size < 30) {
                add(createStartStub(summary))
            }

            var prevDate: ZonedDateTime? = null
            var prevItem: Item? = null
            reversedMessages.forEachIndexed { index, message ->
                val member = membersMap[message.memberId] ?: ChatMember.default(message.memberId)
                val nextItem = reversedMessages.getOrNull(index + 1)

                // Add a date item when the date differs from the previous message's date
                if (prevDate == null || !message.createdAt.isEqualByDate(prevDate)) {
                    prevDate = message.createdAt
                    add(createDateItem(message.createdAt))
                }

                val canAddUnreadMark =
                    summary.unreadCount > 0 && messages.size - index == summary.unreadCount
                if (canAddUnreadMark) {
                    add(createNewMessagesMarkItem())
                }

                prevItem =
                    if (message.type is GroupChatMessageType.UserMessage) {
                        messageMapper.map(
                            author = member,
                            message = message,
                            prevItem = reversedMessages.getOrNull(index - 1),
                            nextItem = nextItem,
                            hasUnreadMarkBefore = canAddUnreadMark
                        )
                    } else {
                        createNotification(
                            author = member,
                            message = message,
                            prevItem = prevItem
                        )
                    }

                prevItem?.let(::add)
            }
        }
    }

    private fun createDateItem(date: ZonedDateTime): Item.Date {
        return Item.Date(
            itemId = date.toEpochSecond(),
            date = mapDate(date),
            marginTop = 28.dp
        )
    }

    private fun createNewMessagesMarkItem(): Item.NewMessagesMark {
        return Item.NewMessagesMark(marginTop = 28.dp)
    }

    private fun createStartStub(chatSummary: GroupChatSummary): Item.StartStub {
        val isOwner = chatSummary.ownership is GroupChatSummary.Ownership.My
        val resId = if (isOwner) R.string.Messaging_GroupChat_StartStub_CreationTime_Owner
        else R.string.Messaging_GroupChat_StartStub_CreationTime

        val createdAt = chatSummary.createdAt.withUserTimezone()
        val text = context.expandTemplateToString(resId) {
            replaceTo("date", ZonedDateTimeFormatter.formatDate15(createdAt))
            replaceTo("time", ZonedDateTimeFormatter.formatTime(createdAt))
        }

        return Item.StartStub(
            isOwner = isOwner,
            label = text,
            isImageEnabled = emptyListImageFeatureToggle.isEnabled,
        )
    }

    private fun createNotification(
        author: ChatMember,
        message: ChatMessage,
        prevItem: Item?,
    ): Item.Notification? = when (val messageType = message.type) {
        is GroupChatMessageType.UserMessage -> null

        is GroupChatMessageType.ChatTitleChanged -> createNotification(
            author = author,
            message = message,
            notificationCause = Item.Notification.Cause.ChatTitleChanged,
            involvedMemberId = messageType.authorId,
            prevItem = prevItem
        )


        is GroupChatMessageType.ChatOwnerChanged -> createNotification(
            author = author,
            message = message,
            notificationCause = Item.Notification.Cause.ChatOwnerChanged,
            involvedMemberId = messageType.currentOwnerId,
            prevItem = prevItem
        )

        is GroupChatMessageType.MemberLeft -> createNotification(
            author = author,
            involvedMemberId = messageType.memberId,
            message = message,
            notificationCause = Item.Notification.Cause.MemberLeft,
            prevItem = prevItem
        )

        is GroupChatMessageType.MembersAdded -> {
            val (primaryId, involvedCount) =
                if (messageType.memberIds.size == 1) messageType.memberIds.first()
                    .let { it to messageType.memberIds.size }
                else
                    messageType.authorId to messageType.memberIds.size

            createNotification(
                author = author,
                involvedMemberId = primaryId,
                message = message,
                notificationCause = Item.Notification.Cause.MembersAdded(count = involvedCount),
                prevItem = prevItem
            )
        }

        is GroupChatMessageType.MembersRemoved -> {
            val (primaryId, involvedCount) =
                if (messageType.memberIds.size == 1) messageType.memberIds.first()
                    .let { it to messageType.memberIds.size }
                else
                    messageType.authorId to messageType.memberIds.size

            createNotification(
                author = author,
                involvedMemberId = primaryId,
                message = message,
                notificationCause = Item.Notification.Cause.MembersRemoved(count = involvedCount),
                prevItem = prevItem
            )
        }
    }

    private fun createNotification(
        author: ChatMember,
        involvedMemberId: ChatMemberId,
        message: ChatMessage,
        notificationCause: Item.Notification.Cause,
        prevItem: Item?,
    ) : Item.Notification {
        return Item.Notification(
            itemId = message.createdAt.toEpochSecond(),
            id = message.id,
            memberId = involvedMemberId,
            memberAvatarUrl = author.avatarUrl,
            memberName = author.mapName(context),
            cause = notificationCause,
            isAuthorDeleted = author.status == ChatMember.Status.DELETED,
            marginTop = when (prevItem) {
                null -> 28.dp
                is Item.Message -> 28.dp
                is Item.Notification -> 8.dp
                else -> 12.dp
            },
        )
    }

    private fun mapDate(date: ZonedDateTime): String {
        return ZonedDateTimeFormatter.formatDate15(date)
    }
}
