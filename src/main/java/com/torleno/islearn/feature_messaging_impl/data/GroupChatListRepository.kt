/*
 * Keeps group chat summaries in local storage and converts between the stored form and the domain
 * form. Reads go through groupChats, which maps every list the storage emits into domain chats,
 * and writes go through update, which maps domain chats back before saving. Ownership exists only
 * in the stored form: it is worked out on save by comparing the owner id with the current user's
 * uid and reduced back to a plain owner id on read.
 */
package com.torleno.islearn.feature_messaging_impl.data

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_messaging_common.data.IGroupChatListLocalStorage
import com.torleno.islearn.feature_messaging_common.domain.GroupChatSummary
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.ChatSummary
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@FeatureScope
class GroupChatListRepository @Inject constructor(
  private val localStorage: IGroupChatListLocalStorage,
  private val userProvider: IUserProvider,
) {

  /**
   * The getter builds a new mapped flow on each access, and each storage emission is re-mapped as
   * a whole list.
   */
  val groupChats: Flow<List<ChatSummary.GroupChat>>
    get() = localStorage.getSummary().map { list -> list.map { map(it) } }

  fun clear() = localStorage.clear()

  fun update(remoteConversations: List<ChatSummary.GroupChat>) {
    localStorage.save(remoteConversations.map { map(it) })
  }

  private fun map(summary: GroupChatSummary): ChatSummary.GroupChat {
    return ChatSummary.GroupChat(
      id = summary.chatId,
      name = summary.name,
      description = summary.description,
      imageUrl = summary.imageUrl,
      unreadCount = summary.unreadCount,
      lastMessage = summary.lastMessage,
      modificationDate = summary.modifiedAt,
      createdAt = summary.createdAt,
      ownerId = summary.ownership.id,
      membersCount = summary.membersCount,
      members = summary.members,
    )
  }

  private fun map(chat: ChatSummary.GroupChat): GroupChatSummary {
    return GroupChatSummary(
      chatId = chat.id,
      name = chat.name,
      description = chat.description,
      imageUrl = chat.imageUrl,
      members = chat.members,
      membersCount = chat.membersCount,
      ownership = if (chat.ownerId.value == userProvider.user.uid?.value)
        GroupChatSummary.Ownership.My(chat.ownerId)
      else
        GroupChatSummary.Ownership.Other(chat.ownerId),
      createdAt = chat.createdAt,
      lastMessage = chat.lastMessage,
      modifiedAt = chat.modifiedAt,
      unreadCount = chat.unreadCount,
    )
  }

}
