package com.torleno.islearn.feature_messaging_group_chat.presentation.chat

import android.content.Context
import com.torleno.islearn.coreutils.extensions.dp
import com.torleno.islearn.coreutils.time.ZonedDateTimeFormatter
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.domain.ChatMessage
import com.torleno.islearn.feature_messaging_common.domain.GroupChatMessageType
import javax.inject.Inject
import org.threeten.bp.Duration

class MessageMapper @Inject constructor(
    private val userProvider: IUserProvider,
    private val context: Context,
) {
    fun map(
        author: ChatMember,
        message: ChatMessage,
        prevItem: ChatMessage?,
        nextItem: ChatMessage?,
        hasUnreadMarkBefore: Boolean,
    ): Item.Message {
        return Item.Message(
            itemId = message.createdAt.toEpochSecond(),
            id = message.id,
            authorId = message.memberId,
            text = (message.type as? GroupChatMessageType.UserMessage)?.text ?: "",
            authorName = author.mapName(context),
            time = ZonedDateTimeFormatter.formatTime(message.createdAt),
            authorAvatar = author.avatarUrl,
            viewType = getViewType(author, prevItem, nextItem, message),
            isEdited = message.updatedAt != null,
            isSelected = false,
            marginTop = getMarginTop(prevItem, message, hasUnreadMarkBefore),
            isAuthorDeleted = author.status == ChatMember.Status.DELETED,
        )
    }

    private fun getMarginTop(
        prevItem: ChatMessage?,
        thisItem: ChatMessage,
        hasUnreadMarkBefore: Boolean,
    ): Int =

        when {
            hasUnreadMarkBefore ->
                28.dp

            prevItem == null || prevItem.type == null ->
                28.dp

            prevItem.type !is GroupChatMessageType.UserMessage ->
                28.dp

            canAddMaxSpaceFromPrevious(thisItem, prevItem) ->
                28.dp

            prevItem.memberId != thisItem.memberId ->
                12.dp

            Duration.between(
                prevItem.createdAt,
                thisItem.createdAt
            ).toMinutes() <= INTERVAL_IN_MINUTES ->
                4.dp

            else ->
                8.dp
        }

    private fun getViewType(
        author: ChatMember,
        prevItem: ChatMessage?,
        nextItem: ChatMessage?,
        thisItem: ChatMessage,
    ): Item.Message.Type =
        when (author.id.value) {
            userProvider.user.uid?.value ->
                Item.Message.Type.Outgoing

            else ->
                Item.Message.Type.Incoming(
                    showAuthorAvatar = when {
                        nextItem == null || nextItem.type !is
                                GroupChatMessageType.UserMessage || nextItem.memberId != author.id ->
                            true

                        else ->
                            canAddMaxSpaceByDateFromNext(thisItem, nextItem)
                    },
                    showAuthorName = when {
                        prevItem == null || prevItem.type !is
                                GroupChatMessageType.UserMessage || prevItem.memberId != author.id ->
                            true

                        else ->
                            canAddMaxSpaceFromPrevious(thisItem, prevItem)
                    }
                )
        }

    private fun canAddMaxSpaceFromPrevious(
        thisItem: ChatMessage,
        prev: ChatMessage?,
    ) = when {
        //allow to add space if prev message have different date
        prev?.createdAt == null -> true
        Duration.between(prev.createdAt, thisItem.createdAt).toDays() > 1 -> true
        prev.createdAt.dayOfMonth != thisItem.createdAt.dayOfMonth -> true

        else -> false
    }

    private fun canAddMaxSpaceByDateFromNext(
        thisItem: ChatMessage,
        next: ChatMessage?
    ) = when {
        //allow to add space if next message have different date
        next?.createdAt == null -> true
        Duration.between(thisItem.createdAt, next.createdAt).toDays() > 1 -> true
        next.createdAt.dayOfMonth != thisItem.createdAt.dayOfMonth -> true

        else -> false
    }

    companion object {
        private const val INTERVAL_IN_MINUTES = 10
    }
}
