/*
 * Keeps group chat messages in a local ObjectBox store and serves the group chat repository
 * interfaces from it. All reads use one query that filters by chat id and sorts newest first.
 * observeMessages streams that query as domain messages on the io context, and
 * getPageLastMessageId pages through the same order. Sync, clear, edit and delete each run inside
 * a BoxStore transaction, so the read and the write in each see the same data.
 */
package com.torleno.islearn.feature_messaging_group_chat.data

import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMessage
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMessage_
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_common.domain.ChatMessage
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IClearMessagesRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IGroupChatDeleteMessageRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IGroupChatEditMessageRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IGroupChatMessagesRepository
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.kotlin.boxFor
import io.objectbox.kotlin.query
import io.objectbox.kotlin.toFlow
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.threeten.bp.ZonedDateTime
import io.objectbox.query.QueryBuilder

@FeatureScope
internal class GroupChatMessagesRepository @Inject constructor(
    private val boxStore: BoxStore,
    private val mapper: GroupChatDbMapper,
    private val coroutineContextProvider: CoroutineContextProvider
) : IGroupChatMessagesRepository, IClearMessagesRepository, IGroupChatEditMessageRepository,
    IGroupChatDeleteMessageRepository {

    /**
     * Created once from the injected store and shared by every method.
     */
    private val mGroupChatMessagesBox: Box<DbGroupChatMessage> = boxStore.boxFor<DbGroupChatMessage>()

    /**
     * The subscription runs the query again after each change to the box and emits the whole
     * sorted list, which is then mapped on the io context.
     */
    override fun observeMessages(chatId: String): Flow<List<ChatMessage>> =
        getSortedMessagesQuery(chatId).subscribe()
            .toFlow()
            .map { dbMessages -> dbMessages.map { mapper.mapToDomainMessage(it) } }
            .flowOn(coroutineContextProvider.io)

    /**
     * Pages hold 30 messages, newest first. With a null startPageId, this returns the id of the
     * 30th newest message, or of the oldest if there are fewer. Otherwise the page begins at
     * startPageId, which is included. An unknown startPageId drops everything and gives null, as
     * does a last message with a null uid.
     */
    override fun getPageLastMessageId(chatId: String, startPageId: String?): ChatMessageId? =
        getSortedMessagesQuery(chatId)
            .find()
            .dropWhile {
                // A null start means nothing is skipped.
                if (startPageId == null) return@dropWhile false
                it.uid != startPageId
            }
            .take(30)
            .lastOrNull()
            ?.run { uid?.let { ChatMessageId(it) } }

    // Сообщения чата, отсортированные от новых к старым
    private fun getSortedMessagesQuery(
        chatId: String
    ) = mGroupChatMessagesBox
        .query {
            equal(DbGroupChatMessage_.chatId, chatId, QueryBuilder.StringOrder.CASE_SENSITIVE)

            // Returning 1 when o1 is older puts older messages after newer ones. Equal timestamps
            // compare as 0.
            sort(
                Comparator { o1, o2 ->
                    when {
                        o1.createdAt.isBefore(o2.createdAt) -> 1
                        o2.createdAt.isBefore(o1.createdAt) -> -1
                        else -> 0
                    }
                }
            )
        }

    /**
     * Syncs the inclusive createdAt window that the server batch covers. For example, a batch of 4
     * messages from 10:00 to 10:05 against 5 local ones in that window removes all 5, then puts
     * the 4. If the local count is not larger, nothing is removed before the put.
     */
    override fun updateMessages(chatId: String, messages: List<ChatMessage>) {
        if (messages.isEmpty()) return

        boxStore.runInTx {
            // Because the list is non-empty, min and max are never null, so these early returns
            // only satisfy the types.
            val minCreatedAt = messages.minByOrNull { it.createdAt }
                ?.createdAt
                ?: return@runInTx

            val maxCreatedAt = messages.maxByOrNull { it.createdAt }
                ?.createdAt
                ?: return@runInTx

            val dbMessages = mGroupChatMessagesBox
                .query()
                .equal(DbGroupChatMessage_.chatId, chatId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .filter {
                    (it.createdAt.isEqual(minCreatedAt) || it.createdAt.isEqual(maxCreatedAt)) ||
                            (
                                    it.createdAt.isAfter(minCreatedAt) && it.createdAt.isBefore(
                                        maxCreatedAt
                                    )
                                    )
                }
                .build()
                .find()

            // Удаляем лишние локальные сообщения, если с сервера пришло меньше сообщений
            if (dbMessages.size > messages.size) {
                mGroupChatMessagesBox.remove(dbMessages)
            }

            val dbMessagesToAdd = messages.map { mapper.mapToDbMessage(it, ChatId(chatId)) }
            mGroupChatMessagesBox.put(dbMessagesToAdd)
        }
    }

    override fun clearMessages(chatId: String) {
        boxStore.runInTx {
            val messagesToClear = mGroupChatMessagesBox
                .query {
                    equal(DbGroupChatMessage_.chatId, chatId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                }
                .find()

            mGroupChatMessagesBox.remove(messagesToClear)
        }
    }

    /**
     * This is not wrapped in a transaction, and it removes messages of every chat, not just one.
     */
    override fun clearAll() {
        mGroupChatMessagesBox.removeAll()
    }

    override fun deleteMessage(messageId: String) {
        boxStore.runInTx {
            // An unknown id is silently ignored.
            val messageToDelete = queryMessage(messageId) ?: return@runInTx

            mGroupChatMessagesBox.remove(messageToDelete)
        }
    }

    override fun editMessage(messageId: String, text: String) {
        boxStore.runInTx {
            val messageToEdit = queryMessage(messageId) ?: return@runInTx

            messageToEdit.text = text
            // The edit time comes from the device clock, not from the server.
            messageToEdit.updatedAt = ZonedDateTime.now()

            mGroupChatMessagesBox.put(messageToEdit)
        }
    }

    /**
     * Gives null when no row matches. If several rows share the uid, only the first found is
     * returned.
     */
    private fun queryMessage(id: String) = mGroupChatMessagesBox
        .query {
            equal(DbGroupChatMessage_.uid, id, QueryBuilder.StringOrder.CASE_SENSITIVE)
        }
        .findFirst()
}
