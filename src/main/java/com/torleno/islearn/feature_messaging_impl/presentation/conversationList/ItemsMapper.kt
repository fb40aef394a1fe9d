/*
 * Turns domain chat summaries into adapter rows, one ChatItem per summary, keeping their order.
 * Direct conversations and group chats each map to their own item type. The last-message text
 * comes from LastMessageTextMapper, which for groups also receives the resolved sender. Timestamps
 * become display strings through mapDate.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.conversationList

import com.torleno.islearn.coreutils.time.ZonedDateTimeFormatter
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.ChatSummary
import com.torleno.islearn.feature_messaging_impl.ui.conversationList.adapter.ChatItem
import javax.inject.Inject
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

internal class ItemsMapper @Inject constructor(private val mapper: LastMessageTextMapper) {

    fun map(summaries: List<ChatSummary>): List<ChatItem> {
        return summaries.map {
            when(it) {
                is ChatSummary.Conversation -> {
                    ChatItem(
                        itemType = ChatItem.Type.Direct(it.id),
                        name = it.name,
                        imageUrl = it.avatarURL,
                        unreadMessagesCount = it.unreadMessagesCount,
                        modifiedAt = this.mapDate(it.modifiedAt),
                        lastMessageText = mapper.map(it.lastMessage),
                    )
                }
                is ChatSummary.GroupChat -> {
                    // The sender is found among the group members by id, and ChatMember.default
                    // builds one from the id when no member matches. With no last message, from
                    // stays null.
                    val from = it.lastMessage
                        ?.let { message ->
                            it.members.firstOrNull { member -> member.id == message.memberId }
                                ?: ChatMember.default(message.memberId)
                        }
                    ChatItem(
                        itemType = ChatItem.Type.Group(it.id),
                        name = it.name,
                        imageUrl = it.imageUrl,
                        unreadMessagesCount = it.unreadCount,
                        modifiedAt = this.mapDate(it.modifiedAt),
                        lastMessageText = mapper.map(it.lastMessage, from),
                    )
                }
            }
        }
    }

    // Shows only the time for dates less than a day old, otherwise the date.
    private fun mapDate(date: ZonedDateTime): String {
        val now = ZonedDateTime.now()
        // Uses the system zone's current time, so the label changes as time passes and is fixed
        // only when map runs.
        val diff = Duration.between(date, now)
         // toDays truncates toward zero. A 23 h 59 min gap gives 0 and shows the time even if the
         // message was sent yesterday, while a 24 h gap gives 1 and shows the date. A future date
         // less than a day ahead also gives 0.
         return if (diff.toDays() == 0L) {
             ZonedDateTimeFormatter.formatTime(date)
         } else {
             ZonedDateTimeFormatter.formatDate14(date)
         }
    }
}
