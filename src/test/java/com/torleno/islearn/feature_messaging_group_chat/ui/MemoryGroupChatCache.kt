/*
 * Serves the chat and message repository and storage interfaces from two MutableStateFlows. One
 * maps each ChatId to its summary, its owner uid, and its members split into current and excluded.
 * The other maps a chat id string to messages keyed by message id, each paired with its ChatId.
 * Every write replaces a whole map through update, so each flow built on these maps emits again.
 * Summaries are rebuilt on read by domain(), and ownership is worked out against the current user
 * on each read.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui

import com.torleno.islearn.coreutils.extensions.separateBy
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_messaging_group_chat.data.ChatMemberRemovalPredicate
import com.torleno.islearn.feature_messaging_common.data.IGroupChatListLocalStorage
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessage
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId
import com.torleno.islearn.feature_messaging_common.domain.GroupChatMessageType
import com.torleno.islearn.feature_messaging_common.domain.GroupChatSummary
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.IGroupChatLocalStorage
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.IUnreadGroupChatCountProvider
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatAddMembersRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatChangeOwnerRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatCreationRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatDeletionRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatEditionRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatExcludeMemberRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatMembersRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatsUpdatesRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IClearChatsRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IClearMessagesRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IGroupChatDeleteMessageRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IGroupChatEditMessageRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IGroupChatMessagesRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IObserveChatRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.models.GroupChatUpdates
import org.threeten.bp.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The group chat cache kept in memory, behind the interfaces of the ObjectBox-backed chat and
 * message repositories (whose native library does not load on every host), keeping and handing out
 * what they do: summaries replaced by the list, members with the excluded ones kept apart, messages
 * newest first, a page range replaced by what the server sent for it.
 */
internal class MemoryGroupChatCache(private val users: IUserProvider) : IObserveChatRepository, IChatMembersRepository,
    IChatChangeOwnerRepository, IChatAddMembersRepository, IChatExcludeMemberRepository, IChatCreationRepository,
    IChatEditionRepository, IChatDeletionRepository, IChatsUpdatesRepository, IClearChatsRepository,
    IGroupChatListLocalStorage, IUnreadGroupChatCountProvider, IGroupChatLocalStorage, IGroupChatMessagesRepository,
    IClearMessagesRepository, IGroupChatEditMessageRepository, IGroupChatDeleteMessageRepository {

    /**
     * Keeping excluded members apart lets membersCount count only current members, while members
     * still lists the excluded ones.
     */
    private data class Entry(val summary: GroupChatSummary, val ownerId: String, val current: List<ChatMember> = emptyList(), val excluded: List<ChatMember> = emptyList())

    private val chats = MutableStateFlow<Map<ChatId, Entry>>(emptyMap())
    /**
     * Keyed by message id, so putting a message with an id that is already stored replaces it. The
     * ChatId in each pair lets editMessage find the chat from a message id alone.
     */
    private val messages = MutableStateFlow<Map<String, Map<ChatMessageId, Pair<ChatId, ChatMessage>>>>(emptyMap())

    /**
     * Excluded members are appended with deletedFromChat set. Ownership is My only when the
     * current user's uid equals ownerId.
     */
    private fun Entry.domain(): GroupChatSummary = summary.copy(
        members = current + excluded.map { it.copy(deletedFromChat = true) },
        membersCount = current.size,
        ownership = if (users.user.uid?.value == ownerId) GroupChatSummary.Ownership.My(ChatMemberId(ownerId))
        else GroupChatSummary.Ownership.Other(ChatMemberId(ownerId)),
    )

    /**
     * An unknown chat gives an empty list; otherwise its messages are sorted newest first.
     */
    private fun chatMessages(chatId: String) = messages.value[chatId].orEmpty().values.map { it.second }.sortedByDescending { it.createdAt }

    /**
     * Changes only a chat that exists; an unknown id leaves the map as it is and creates nothing.
     */
    private fun edit(chatId: ChatId, change: Entry.() -> Entry) = chats.update { all -> all[chatId]?.let { all + (chatId to it.change()) } ?: all }

    override fun getSummary(): Flow<List<GroupChatSummary>> = chats.map { all -> all.values.map { it.domain() } }

    /**
     * Adds up the unread counts of all stored chats.
     */
    override val unreadCount: Flow<Int> get() = chats.map { all -> all.values.sumOf { it.summary.unreadCount } }

    override fun save(chats: List<GroupChatSummary>) {
        // Replaces the whole map with the chats given, so chats missing from the list are dropped.
        // A chat that is kept keeps its members while its summary and owner are overwritten.
        // Example: stored {A, B}, save [B, C] gives B with its old members and C with none.
        this.chats.update { old -> chats.associate { it.chatId to (old[it.chatId] ?: Entry(it, it.ownership.id.value)).copy(summary = it, ownerId = it.ownership.id.value) } }
        // Each chat's last message is also stored as a message. Messages of dropped chats stay.
        chats.forEach { summary -> summary.lastMessage?.let { put(summary.chatId, listOf(it)) } }
    }

    /**
     * Only the chats are emptied; messages stay until clearAll.
     */
    override fun clear() = chats.update { emptyMap() }

    /**
     * Combining with the messages makes this flow emit again whenever messages change. lastMessage
     * comes from the newest stored message, not from the summary. While the chat is absent, for
     * example after deleteChat, nothing is emitted.
     */
    override fun observe(chatId: ChatId): Flow<GroupChatSummary> =
        chats.combine(messages) { all, _ -> all[chatId]?.domain()?.copy(lastMessage = chatMessages(chatId.value).firstOrNull()) }.filterNotNull()

    /**
     * Chats owned by the current user, compared as an empty string when there is no uid, with
     * member lists emptied.
     */
    override fun observeMyChats(): Flow<List<GroupChatSummary>> =
        chats.map { all -> all.values.filter { it.ownerId == users.user.uid?.value.orEmpty() }.map { it.domain().copy(members = emptyList()) } }

    /**
     * Splits the given members by ChatMemberRemovalPredicate; the first part becomes excluded and
     * the rest current.
     */
    override fun updateMembers(chatId: ChatId, members: List<ChatMember>) =
        edit(chatId) { members.separateBy(ChatMemberRemovalPredicate).let { (removed, current) -> copy(current = current, excluded = removed) } }

    /**
     * False for an unknown chat. Excluded members count as contained too.
     */
    override fun containsAllMembers(chatId: ChatId, ids: List<ChatMemberId>): Boolean {
        val entry = chats.value[chatId] ?: return false
        return (entry.current + entry.excluded).map { it.id }.containsAll(ids)
    }

    /**
     * The chat is owned by the current user. The entry must exist before updateMembers, because
     * edit changes nothing for an unknown chat.
     */
    override fun createChat(chatId: ChatId, name: String, description: String, members: List<ChatMember>) {
        val owner = users.user.uid?.value.orEmpty()
        chats.update { it + (chatId to Entry(GroupChatSummary.default().copy(chatId = chatId, name = name, description = description), owner)) }
        updateMembers(chatId, members)
    }

    override fun editChat(chatId: ChatId, name: String, description: String) =
        edit(chatId) { copy(summary = summary.copy(name = name, description = description)) }

    override fun changeOwner(chatId: ChatId, ownerId: ChatMemberId) = edit(chatId) { copy(ownerId = ownerId.value) }

    override fun addMembers(chatId: ChatId, members: List<ChatMember>) = edit(chatId) { copy(current = current + members) }

    /**
     * Moves the member from current to excluded; an id that is not current changes nothing.
     */
    override fun excludeMember(chatId: ChatId, memberId: ChatMemberId) =
        edit(chatId) { copy(current = current.filterNot { it.id == memberId }, excluded = excluded + current.filter { it.id == memberId }) }

    /**
     * Removes the chat together with all its messages.
     */
    override fun deleteChat(chatId: ChatId) {
        chats.update { it - chatId }
        clearMessages(chatId.value)
    }

    override fun clearAll() {
        chats.update { emptyMap() }
        messages.update { emptyMap() }
    }

    /**
     * Null for an unknown chat.
     */
    override fun getChatLastModificationTime(chatId: ChatId): ZonedDateTime? =
        chats.value[chatId]?.summary?.modifiedAt

    override fun updateChat(info: GroupChatUpdates) {
        // A null name or description keeps the stored one. modifiedAt takes the last message's
        // time when there is one. The unread count and the owner are always replaced.
        edit(info.id) {
            copy(
                summary = summary.copy(
                    name = info.name ?: summary.name,
                    description = info.description ?: summary.description,
                    modifiedAt = info.lastMessage?.createdAt ?: info.modifiedAt,
                    unreadCount = info.unreadCount,
                ),
                ownerId = info.ownerId.value,
            )
        }
        // As the ObjectBox repository does: changed messages are dropped, then all but the deleted put.
        val (changed, fresh) = info.updatedMessages.partition { it.hasChanges }
        // Example: one message edited and one deleted. Both are removed here, and only the edited
        // one is put back.
        removeMessages(info.id, changed.map { it.id })
        put(info.id, fresh + changed.filter { it.deletedAt == null })
    }

    /**
     * Stores the message, replacing one with the same id.
     */
    override fun updateMessage(chatId: ChatId, message: ChatMessage) = put(chatId, listOf(message))

    /**
     * Removes these ids from every chat; the chatId argument is not used, which lets deleteMessage
     * work with only a message id.
     */
    override fun removeMessages(chatId: ChatId, messageIds: List<ChatMessageId>) =
        messages.update { all -> all.mapValues { (_, byId) -> byId - messageIds.toSet() } }

    /**
     * Merges into the chat's messages; an existing id is replaced.
     */
    private fun put(chatId: ChatId, list: List<ChatMessage>) =
        messages.update { all -> all + (chatId.value to (all[chatId.value].orEmpty() + list.associate { it.id to (chatId to it) })) }

    override fun observeMessages(chatId: String): Flow<List<ChatMessage>> = messages.map { chatMessages(chatId) }

    /**
     * Walks the messages newest first from startPageId, or from the newest when it is null, and
     * returns the id of the 30th or of the last one there is. Example: 35 messages m0 to m34,
     * start null, gives m5. Starting at m5 gives m0. An unknown start id gives null.
     */
    override fun getPageLastMessageId(chatId: String, startPageId: String?): ChatMessageId? =
        chatMessages(chatId).dropWhile { startPageId != null && it.id.value != startPageId }.take(30).lastOrNull()?.id

    override fun updateMessages(chatId: String, messages: List<ChatMessage>) {
        // An empty page changes nothing.
        if (messages.isEmpty()) return
        val from = messages.minOf { it.createdAt }
        val to = messages.maxOf { it.createdAt }
        // Stored messages with times from the page's oldest to its newest message, both ends
        // included.
        val inRange = chatMessages(chatId).filter { !it.createdAt.isBefore(from) && !it.createdAt.isAfter(to) }
        // When more messages are stored in that range than the page holds, they are all removed
        // before the page is put. Example: 5 stored, 4 sent, so the 5 go and the 4 come in. With
        // equal counts nothing is removed.
        if (inRange.size > messages.size) removeMessages(ChatId(chatId), inRange.map { it.id })
        put(ChatId(chatId), messages)
    }

    override fun clearMessages(chatId: String) = messages.update { it - chatId }

    override fun deleteMessage(messageId: String) = removeMessages(ChatId(""), listOf(ChatMessageId(messageId)))

    override fun editMessage(messageId: String, text: String) {
        // Searches every chat. An unknown id changes nothing.
        val (chatId, message) = messages.value.values.flatMap { it.values }.firstOrNull { it.second.id.value == messageId } ?: return
        // Only user messages carry text to replace; other types are left as they are.
        val type = message.type as? GroupChatMessageType.UserMessage ?: return
        // The edit also sets updatedAt to now.
        put(chatId, listOf(message.copy(type = type.copy(text = text), updatedAt = ZonedDateTime.now())))
    }
}
