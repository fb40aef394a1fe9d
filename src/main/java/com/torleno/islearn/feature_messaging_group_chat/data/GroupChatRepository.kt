/*
 * Keeps group-chat summaries, members, member lists and messages in ObjectBox boxes, and exposes
 * them as reactive Flows and as transactional writes. Observers subscribe to queries on the
 * summary, member-list and message boxes and combine their latest results, so a change in any of
 * those boxes re-emits mapped domain summaries on the io context. A member list ties a chat id to
 * member uids, and the members themselves are looked up by uid in a separate box. Writes that
 * touch several boxes run inside runInTx. Members no list refers to, and chats without a member
 * list, are purged once at construction.
 */
package com.torleno.islearn.feature_messaging_group_chat.data

import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMember
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMemberList
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMemberList_
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMember_
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMessage
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMessage_
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatSummary
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatSummary_
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.extensions.separateBy
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessage
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId
import com.torleno.islearn.feature_messaging_common.domain.GroupChatSummary
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.IGroupChatLocalStorage
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.IUnreadGroupChatCountProvider
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IGroupChatMessagesRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.models.GroupChatUpdates

import io.objectbox.BoxStore
import io.objectbox.kotlin.boxFor
import io.objectbox.kotlin.toFlow
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder

import ispring.islearn.core_dagger2.FeatureScope

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import org.threeten.bp.ZonedDateTime

/**
 * Serves as the group-chat repository, the unread-count source and the local storage through one
 * instance per feature scope, so all three share the same boxes.
 */
@FeatureScope
internal class GroupChatRepository @Inject constructor(
    private val boxStore: BoxStore,
    internal val mapper: GroupChatDbMapper,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val userProvider: IUserProvider,
    private val messagesRepository: IGroupChatMessagesRepository
) : IGroupChatRepository, IUnreadGroupChatCountProvider, IGroupChatLocalStorage {

    private val mGroupChatSummaryBox = boxStore.boxFor<DbGroupChatSummary>()
    /**
     * Holds members keyed by uid, shared across chats; which chat a member belongs to lives only
     * in the member-list box.
     */
    internal val mGroupChatMemberBox = boxStore.boxFor<DbGroupChatMember>()
    private val mDbGroupChatMemberListBox = boxStore.boxFor<DbGroupChatMemberList>()
    private val mGroupChatMessageBox = boxStore.boxFor<DbGroupChatMessage>()

    /**
     * Runs the purge in a write transaction on whatever thread constructs the repository, before
     * any reader can observe the boxes.
     */
    init {
        clearUnusedData()
    }

    override fun getSummary(): Flow<List<GroupChatSummary>> = observeAllChats()

    /**
     * Sums unread counts over every stored summary, whoever owns it; for example, chats with 2, 0
     * and 5 unread emit 7. Each get builds a new query and subscription.
     */
    override val unreadCount: Flow<Int>
        get() = mGroupChatSummaryBox.query().build()
            .subscribe()
            .toFlow()
            .map { chats -> chats.sumOf { it.unreadMessagesCount } }

    /**
     * Replaces all summaries, but only adds messages, so previously stored messages stay; a
     * summary without a last message contributes no message row.
     */
    override fun save(chats: List<GroupChatSummary>) {
        boxStore.runInTx {
            mGroupChatSummaryBox.removeAll()
            mGroupChatSummaryBox.put(chats.map(mapper::mapToDbSummary))
            mGroupChatMessageBox.put(chats.mapNotNull { summary ->
                summary.lastMessage?.let { mapper.mapToDbMessage(it, summary.chatId) }
            })
        }
    }

    /**
     * Removes only summaries; members, member lists and messages remain.
     */
    override fun clear() {
        mGroupChatSummaryBox.removeAll()
    }

    /**
     * Emits nothing until the chat's summary exists, and only after all three combined flows have
     * produced a first value. A missing member list yields no members and no deleted ids.
     */
    override fun observe(chatId: ChatId) = queryChat(chatId)
        .subscribe()
        .toFlow()
        .map { it.firstOrNull() }
        .filterNotNull()
        .combine(
            queryMemberList(chatId)
                .subscribe()
                .toFlow()
                .map { memberLists ->
                    val memberList = memberLists.firstOrNull()
                    val memberIds = memberList?.currentMemberIds.orEmpty()
                    // The member lookup runs inside the member-list map, so a change to the member
                    // box alone does not trigger a new emission.
                    val members = mGroupChatMemberBox.query()
                        .`in`(DbGroupChatMember_.uid, memberIds.toTypedArray(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .build()
                        .find()
                    members to memberList?.deletedMemberIds.orEmpty()
                }
        ) { summary, members -> summary to members }
        .combineTransform(
            mGroupChatMessageBox.query().equal(DbGroupChatMessage_.chatId, chatId.value, QueryBuilder.StringOrder.CASE_SENSITIVE).build()
                .subscribe()
                .toFlow()
                .map { messages -> messages.maxByOrNull { it.createdAt } }
        ) { pair, message ->
            val (summary, pair2) = pair
            // The message is null when the chat has no stored messages, because maxByOrNull
            // returns null on an empty list.
            emit(
                mapper.mapToDomainSummary(
                    summary,
                    message,
                    pair2.first,
                    pair2.second
                )
            )
        }.flowOn(coroutineContextProvider.io)

    /**
     * Reads the user's uid once, when the flow is built, and filters summaries by exact,
     * case-sensitive owner match. Results carry no last message and no members.
     */
    override fun observeMyChats(): Flow<List<GroupChatSummary>> = mGroupChatSummaryBox.query()
        .equal(DbGroupChatSummary_.ownerId, userProvider.user.uid?.value.orEmpty(), QueryBuilder.StringOrder.CASE_SENSITIVE)
        .build()
        .subscribe()
        .toFlow()
        .map { chats -> chats.map { mapper.mapToDomainSummary(it, null, listOf()) } }

    /**
     * Puts the member rows and the chat's member list in one transaction, so observers never see
     * the list without its members.
     */
    override fun updateMembers(chatId: ChatId, members: List<ChatMember>) {
        boxStore.runInTx {
            mGroupChatMemberBox.put(members.map(mapper::mapToDbMember))
            val list = DbGroupChatMemberList().apply {
                this.chatId = chatId.value
                // Removed members (deleted from the chat or terminated) go to deletedMemberIds, the
                // rest to currentMemberIds; a member appears in exactly one of the two lists.
                val (deleted, current) = members.separateBy(ChatMemberRemovalPredicate)
                deletedMemberIds = deleted.map { it.id.value }
                currentMemberIds = current.map { it.id.value }
            }
            mDbGroupChatMemberListBox.put(list)
        }
    }

    /**
     * Counts deleted and current members alike, so a removed member still counts as known; returns
     * false when the chat has no member list.
     */
    override fun containsAllMembers(chatId: ChatId, ids: List<ChatMemberId>): Boolean {
        return (queryMemberList(chatId).findFirst()?.let { it.deletedMemberIds + it.currentMemberIds }
            ?: return false).containsAll(ids.map { it.value })
    }

    /**
     * Sets the current user as owner; membersCount is the size of the given list, removed members
     * included.
     */
    override fun createChat(
        chatId: ChatId,
        name: String,
        description: String,
        members: List<ChatMember>
    ) {
        boxStore.runInTx {
            val summary = DbGroupChatSummary().apply {
                uid = chatId.value
                this.name = name
                this.description = description
                ownerId = userProvider.user.uid?.value.orEmpty()
                this.membersCount = members.size
            }
            mGroupChatSummaryBox.put(summary)
            // Called inside the outer runInTx, so the summary and the members are committed
            // together.
            updateMembers(chatId, members)
        }
    }

    /**
     * Does nothing when no summary matches the chat id.
     */
    override fun editChat(chatId: ChatId, name: String, description: String) {
        boxStore.runInTx {
            val summary = queryChat(chatId).findFirst() ?: return@runInTx
            summary.name = name
            summary.description = description
            mGroupChatSummaryBox.put(summary)
        }
    }

    /**
     * Does nothing when the chat is unknown; only the owner id changes.
     */
    override fun changeOwner(chatId: ChatId, ownerId: ChatMemberId) {
        boxStore.runInTx {
            val summary = queryChat(chatId).findFirst() ?: return@runInTx
            summary.ownerId = ownerId.value
            mGroupChatSummaryBox.put(summary)
        }
    }

    override fun updateMessage(chatId: ChatId, message: ChatMessage) {
        mGroupChatMessageBox.put(mapper.mapToDbMessage(message, chatId))
    }

    /**
     * Matches message uids in every chat, not only the given one.
     */
    override fun removeMessages(chatId: ChatId, messageIds: List<ChatMessageId>) {
        mGroupChatMessageBox.query()
            .`in`(
                DbGroupChatMessage_.uid,
                messageIds.map { it.value }.toTypedArray(),
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
            .build()
            .remove()
    }

    /**
     * The summary is removed even when no member list exists, but in that case the early return
     * skips removing the list and clearing messages. Member rows are left for the next purge.
     */
    override fun deleteChat(chatId: ChatId) {
        boxStore.runInTx {
            queryChat(chatId).findFirst()?.let { mGroupChatSummaryBox.remove(it) }
            val list = queryMemberList(chatId).findFirst() ?: return@runInTx
            mDbGroupChatMemberListBox.remove(list)
            messagesRepository.clearMessages(chatId.value)
        }
    }

    /**
     * Member rows are put even when the chat has no list. Ids are appended without checking for
     * duplicates, so adding a present member lists it twice.
     */
    override fun addMembers(chatId: ChatId, members: List<ChatMember>) {
        boxStore.runInTx {
            mGroupChatMemberBox.put(members.map(mapper::mapToDbMember))
            val memberList = queryMemberList(chatId).findFirst() ?: return@runInTx
            memberList.currentMemberIds =
                memberList.currentMemberIds.toMutableList().apply { addAll(members.map { it.id.value }) }
            mDbGroupChatMemberListBox.put(memberList)
        }
    }

    /**
     * Drops every occurrence of the id from the current list and appends it to the deleted list,
     * even if it is already there.
     */
    override fun excludeMember(chatId: ChatId, memberId: ChatMemberId) {
        boxStore.runInTx {
            val list = queryMemberList(chatId).findFirst() ?: return@runInTx
            list.currentMemberIds = list.currentMemberIds.toMutableList()
                .apply { removeIf { it == memberId.value } }
            list.deletedMemberIds = list.deletedMemberIds.toMutableList().apply { add(memberId.value) }
            mDbGroupChatMemberListBox.put(list)
        }
    }

    /**
     * Leaves the message box untouched.
     */
    override fun clearAll() {
        mGroupChatSummaryBox.removeAll()
        mGroupChatMemberBox.removeAll()
        mDbGroupChatMemberListBox.removeAll()
    }

    /**
     * Returns null both for an unknown chat and for a chat with no modification time.
     */
    override fun getChatLastModificationTime(chatId: ChatId): ZonedDateTime? =
        queryChat(chatId).findFirst()?.lastModificationTime

    /**
     * Name and description change only when given. Owner, last message id and unread count are
     * always overwritten, and the modification time prefers the last message's createdAt: with no
     * last message it falls back to modifiedAt.
     */
    override fun updateChat(info: GroupChatUpdates) {
        boxStore.runInTx {
            val summary = queryChat(info.id).findFirst() ?: return@runInTx

            info.name?.let { summary.name = it }
            info.description?.let { summary.description = it }
            summary.ownerId = info.ownerId.value
            summary.lastModificationTime = info.lastMessage?.createdAt ?: info.modifiedAt
            summary.lastMessageId = info.lastMessage?.id?.value
            summary.unreadMessagesCount = info.unreadCount

            mGroupChatSummaryBox.put(summary)

            // Messages with changes are removed, so an edited one is rewritten rather than stored
            // twice; all but the deleted ones are then put.
            val (updated, new) = info.updatedMessages.separateBy { it.hasChanges }
            mGroupChatMessageBox.query()
                .`in`(DbGroupChatMessage_.uid, updated.map { it.id.value }.toTypedArray(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .remove()
            mGroupChatMessageBox.put((new + updated.filter { it.deletedAt == null }).map { mapper.mapToDbMessage(it, info.id) })
        }
    }

    /**
     * Builds a new case-sensitive exact-match query on each call; callers either find once or
     * subscribe.
     */
    private fun queryChat(chatId: ChatId): Query<DbGroupChatSummary> = mGroupChatSummaryBox.query()
        .equal(DbGroupChatSummary_.uid, chatId.value, QueryBuilder.StringOrder.CASE_SENSITIVE)
        .build()

    /**
     * Matches member lists by exact chat id; callers take only the first result.
     */
    private fun queryMemberList(chatId: ChatId): Query<DbGroupChatMemberList> =
        mDbGroupChatMemberListBox.query()
            .equal(DbGroupChatMemberList_.chatId, chatId.value, QueryBuilder.StringOrder.CASE_SENSITIVE)
            .build()

    // Drops members no chat refers to and chats that have no member list
    private fun clearUnusedData() {
        boxStore.runInTx {
            // An id kept in either the current or the deleted list of any chat protects that
            // member row from removal.
            val membersIds = mDbGroupChatMemberListBox.all.flatMap { it.currentMemberIds + it.deletedMemberIds }.toSet()
            val dbMemberIds = mGroupChatMemberBox.all.map { it.uid }.toSet()
            (dbMemberIds subtract membersIds)
                .let {
                    mGroupChatMemberBox.query()
                        .`in`(DbGroupChatMember_.uid, it.toTypedArray(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .build()
                        .remove()
                }
            // Each chat without a member list is passed to deleteChat, whose runInTx joins this
            // transaction.
            val chatsIds = mGroupChatSummaryBox.all.map { it.uid }.toSet()
            val membersChatsIds = mDbGroupChatMemberListBox.all.map { it.chatId }.toSet()
            (chatsIds subtract membersChatsIds).forEach { deleteChat(ChatId(it)) }
        }
    }

    /**
     * Combines all summaries, all member lists and all messages, so any change in one of the three
     * boxes rebuilds the whole list. Only current members are resolved; deleted ones are left out.
     */
    private fun observeAllChats() = mGroupChatSummaryBox.query()
        .build()
        .subscribe()
        .toFlow()
        .map { summaries -> summaries.associateBy { it.uid } }
        .combine(
            mDbGroupChatMemberListBox.query()
                .build()
                .subscribe()
                .toFlow()
                .map { memberLists ->
                    memberLists.associate { memberList ->
                        memberList.chatId to mGroupChatMemberBox.query()
                            .`in`(
                                DbGroupChatMember_.uid,
                                memberList.currentMemberIds.toTypedArray(),
                                QueryBuilder.StringOrder.CASE_SENSITIVE
                            )
                            .build()
                            .find()
                    }
                }
        ) { summaries, members -> summaries to members }
        .combineTransform(
            mGroupChatMessageBox.query()
                .build()
                .subscribe()
                .toFlow()
                .map { messages -> messages.groupBy { it.chatId } }
        ) { (summaries, membersById), messagesById ->
            val result = summaries
                .map { (chatId, chat) ->
                    val lastMessage = messagesById[chatId]?.maxByOrNull { it.createdAt }
                    // A chat with no member list maps with an empty member list rather than being
                    // dropped.
                    val chatMembers = membersById[chatId] ?: listOf()
                    mapper.mapToDomainSummary(chat, lastMessage, chatMembers)
                }
            // One list is emitted per combined change, in the order of the summary map keyed by
            // uid.
            emit(result)
        }.flowOn(coroutineContextProvider.io)
}
