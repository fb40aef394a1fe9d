/*
 * Exposes the chat list as a stream of summaries ready for display, read from the repository's
 * conversation list. Each emitted list goes through two map steps: first every chat's last-message
 * timestamp is moved into the device time zone, then the chats are sorted newest-modified first.
 * The repository flow and both map steps run on the IO context.
 */
package com.torleno.islearn.feature_messaging_impl.domain.conversationList

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider
import com.torleno.islearn.feature_messaging_common.domain.ChatMessage
import com.torleno.islearn.feature_messaging_impl.data.MessagingRepository
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.ConversationSummaryMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.threeten.bp.ZoneId

internal class GetChatListUseCase @Inject constructor(
    private val repository: MessagingRepository,
    private val currentDateProvider: IThreeTenDateProvider,
    private val coroutineContextProvider: CoroutineContextProvider,
) {
    operator fun invoke(): Flow<List<ChatSummary>> {
        // The zone is read once per invoke call, so a flow already being collected keeps this zone
        // even if the device zone changes later.
        val timeZone = currentDateProvider.timeZone()
        return repository.getConversationList()
            .map { chats ->
                // Shift the last message dates into the device time zone
                return@map chats.map { chat ->
                    when (chat) {
                        is ChatSummary.Conversation -> {
                            val lastMessage = chat.lastMessage
                            // withZoneSameInstant keeps the moment and changes only the zone, so
                            // 12:00Z viewed in a UTC+2 zone becomes 14:00+02:00.
                            val date = lastMessage.date.withZoneSameInstant(timeZone)
                            return@map chat.copy(lastMessage = lastMessage.copy(date = date))
                        }
                        is ChatSummary.GroupChat -> {
                            val lastMessage = chat.lastMessage
                            // A group chat with no messages yet is passed through unchanged.
                            if (lastMessage != null) {
                                val createdAt = lastMessage.createdAt.withZoneSameInstant(timeZone)
                                return@map chat.copy(lastMessage = lastMessage.copy(createdAt = createdAt))
                            } else {
                                return@map chat
                            }
                        }
                    }
                }
            }
            .map { chats ->
                // Most recently modified chats first
                return@map chats.sortedByDescending { chat -> chat.modifiedAt }
            }
            .flowOn(coroutineContextProvider.io)
    }
}
