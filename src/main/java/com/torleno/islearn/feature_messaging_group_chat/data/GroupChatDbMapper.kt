/*
 * Converts group chats between database entities and domain objects, in both directions:
 * summaries, members and messages. Reads go through mapToDomainSummary, which builds members with
 * mapToDomainMember and the last message with mapToDomainMessage. Writes go through
 * mapToDbSummary, mapToDbMember and mapToDbMessage, each called separately. The only shared state
 * is the injected user provider, read on each summary conversion to decide ownership.
 */
package com.torleno.islearn.feature_messaging_group_chat.data

import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbChatMemberStatus
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMember
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMessage
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMessageType
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatSummary
import com.torleno.islearn.coreutils.extensions.withUserTimezone
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessage
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId
import com.torleno.islearn.feature_messaging_common.domain.GroupChatMessageType
import com.torleno.islearn.feature_messaging_common.domain.GroupChatSummary

import javax.inject.Inject

/**
 * The user provider is read only in mapToDomainSummary, so the same stored summary can map to My
 * for one signed-in user and Other for another.
 */
class GroupChatDbMapper @Inject constructor(private val userProvider: IUserProvider) {

  /**
   * actualMembersIds defaults to every stored member uid, so by default no member is flagged
   * deletedFromChat. Passing a narrower list changes two things: membersCount counts that list,
   * and stored members missing from it are flagged. For example, stored members A, B, C with
   * actualMembersIds [A, C] give membersCount 2 and flag B. The stored summary's own membersCount
   * is not read here.
   */
  fun mapToDomainSummary(
      summary: DbGroupChatSummary,
      lastMessage: DbGroupChatMessage?,
      members: List<DbGroupChatMember>,
      actualMembersIds: List<String> = members.map { member -> member.uid }
  ) = GroupChatSummary(
      chatId = ChatId(summary.uid),
      name = summary.name,
      description = summary.description,
      createdAt = summary.creationDate,
      imageUrl = summary.imageUrl,
      unreadCount = summary.unreadMessagesCount,
      membersCount = actualMembersIds.size,
      members = members.map { dbUser -> mapToDomainMember(dbUser, !actualMembersIds.contains(dbUser.uid)) },
      modifiedAt = summary.lastModificationTime,
      lastMessage = lastMessage?.let { mapToDomainMessage(it) },
      ownership = if (userProvider.user.uid?.value == summary.ownerId) {
        // The current user owns the chat only when their uid value equals ownerId; every other
        // case maps to Other with the same id.
        GroupChatSummary.Ownership.My(ChatMemberId(summary.ownerId))
      } else {
        GroupChatSummary.Ownership.Other(ChatMemberId(summary.ownerId))
      }
  )

  /**
   * deletedFromChat is not written; on read it is recomputed from actualMembersIds.
   */
  fun mapToDbMember(member: ChatMember) = DbGroupChatMember(
      uid = member.id.value,
      firstName = member.firstName,
      lastName = member.lastName,
      login = member.login,
      avatarUrl = member.avatarUrl,
      departmentName = member.departmentName,
      jobTitle = member.jobTitle,
      status = map(member.status)
  )

  /**
   * Only the last message's id is stored, not the message itself, and members are not part of this
   * entity. Ownership collapses to its owner id, so My or Other is decided again on read.
   */
  fun mapToDbSummary(summary: GroupChatSummary) = DbGroupChatSummary(
      uid = summary.chatId.value,
      name = summary.name,
      description = summary.description,
      imageUrl = summary.imageUrl,
      unreadMessagesCount = summary.unreadCount,
      lastModificationTime = summary.modifiedAt,
      ownerId = summary.ownership.id.value,
      membersCount = summary.membersCount,
      lastMessageId = summary.lastMessage?.id?.value,
      creationDate = summary.createdAt
  )

  /**
   * Timestamps are shifted with withUserTimezone on read; the trailing positional argument is
   * always null here.
   */
  fun mapToDomainMessage(message: DbGroupChatMessage) = ChatMessage(
      id = ChatMessageId(message.uid),
      type = message.mapType(),
      createdAt = message.createdAt.withUserTimezone(),
      updatedAt = message.updatedAt?.withUserTimezone(),
      null
  )

  /**
   * Flattens each message variant into one row of nullable columns; each column is filled only for
   * the variants that carry that value. chatId comes from the caller and is stored on the row.
   */
  fun mapToDbMessage(message: ChatMessage, chatId: ChatId): DbGroupChatMessage {
    // Copied to a local so each when branch can smart-cast it to its variant.
    val type = message.type
    // The type when has no else branch, so adding a GroupChatMessageType variant stops this from
    // compiling until a database type is mapped for it. Reading has the same requirement in
    // mapType.
    return DbGroupChatMessage(
        uid = message.id.value,
        chatId = chatId.value,
        text = (type as? GroupChatMessageType.UserMessage)?.text,
        createdAt = message.createdAt,
        updatedAt = message.updatedAt,
        type = when (type) {
          is GroupChatMessageType.UserMessage -> DbGroupChatMessageType.USER_MESSAGE
          is GroupChatMessageType.MembersAdded -> DbGroupChatMessageType.MEMBERS_ADDED
          is GroupChatMessageType.MembersRemoved -> DbGroupChatMessageType.MEMBERS_REMOVED
          is GroupChatMessageType.MemberLeft -> DbGroupChatMessageType.MEMBER_LEFT
          is GroupChatMessageType.ChatOwnerChanged -> DbGroupChatMessageType.CHAT_OWNER_CHANGED
          is GroupChatMessageType.ChatTitleChanged -> DbGroupChatMessageType.CHAT_TITLE_CHANGED
        },
        addedOrExcludedMemberIds = when (type) {
          is GroupChatMessageType.MembersAdded -> type.memberIds.map { memberId -> memberId.value }
          is GroupChatMessageType.MembersRemoved -> type.memberIds.map { memberId -> memberId.value }
          else -> null
        },
        authorId = when (type) {
          is GroupChatMessageType.UserMessage -> type.authorId.value
          is GroupChatMessageType.MembersAdded -> type.authorId.value
          is GroupChatMessageType.MembersRemoved -> type.authorId.value
          is GroupChatMessageType.ChatTitleChanged -> type.authorId.value
          else -> null
        },
        leavedMemberId = (type as? GroupChatMessageType.MemberLeft)?.memberId?.value,
        previousOwnerId = (type as? GroupChatMessageType.ChatOwnerChanged)?.previousOwnerId?.value,
        currentOwnerId = (type as? GroupChatMessageType.ChatOwnerChanged)?.currentOwnerId?.value
    )
  }

  /**
   * Missing columns become empty strings or empty lists through orEmpty, so an incomplete row
   * still maps instead of failing. For example, a MEMBERS_ADDED row with a null id list gives
   * MembersAdded with no members, and a null authorId gives ChatMemberId("").
   */
  private fun DbGroupChatMessage.mapType(): GroupChatMessageType {
    return when (type) {
      DbGroupChatMessageType.USER_MESSAGE -> GroupChatMessageType.UserMessage(
          text.orEmpty(),
          ChatMemberId(authorId.orEmpty())
      )
      DbGroupChatMessageType.MEMBERS_ADDED -> GroupChatMessageType.MembersAdded(
          ChatMemberId(authorId.orEmpty()),
          addedOrExcludedMemberIds.orEmpty().map { memberId -> ChatMemberId(memberId) }
      )
      DbGroupChatMessageType.MEMBERS_REMOVED -> GroupChatMessageType.MembersRemoved(
          ChatMemberId(authorId.orEmpty()),
          addedOrExcludedMemberIds.orEmpty().map { memberId -> ChatMemberId(memberId) }
      )
      // MemberLeft reads only leavedMemberId; its authorId column was written as null.
      DbGroupChatMessageType.MEMBER_LEFT -> GroupChatMessageType.MemberLeft(ChatMemberId(leavedMemberId.orEmpty()))
      DbGroupChatMessageType.CHAT_OWNER_CHANGED -> GroupChatMessageType.ChatOwnerChanged(
          ChatMemberId(previousOwnerId.orEmpty()),
          ChatMemberId(currentOwnerId.orEmpty())
      )
      DbGroupChatMessageType.CHAT_TITLE_CHANGED -> GroupChatMessageType.ChatTitleChanged(ChatMemberId(authorId.orEmpty()))
    }
  }

  /**
   * deletedFromChat is decided by the caller; this method only copies fields.
   */
  private fun mapToDomainMember(member: DbGroupChatMember, deletedFromChat: Boolean) =
      ChatMember(
          id = ChatMemberId(member.uid),
          firstName = member.firstName,
          lastName = member.lastName,
          login = member.login,
          departmentName = member.departmentName,
          jobTitle = member.jobTitle,
          avatarUrl = member.avatarUrl,
          status = map(member.status),
          deletedFromChat = deletedFromChat,
      )

  /**
   * This overload and the one below cover both directions; each when has no else branch, so a
   * status added to either enum must be added to both.
   */
  private fun map(status: DbChatMemberStatus) = when (status) {
    DbChatMemberStatus.ACTIVE -> ChatMember.Status.ACTIVE
    DbChatMemberStatus.DELETED -> ChatMember.Status.DELETED
    DbChatMemberStatus.INACTIVE -> ChatMember.Status.INACTIVE
    DbChatMemberStatus.UNCONFIRMED -> ChatMember.Status.UNCONFIRMED
    DbChatMemberStatus.TERMINATED -> ChatMember.Status.TERMINATED
  }

  private fun map(status: ChatMember.Status) = when (status) {
    ChatMember.Status.ACTIVE -> DbChatMemberStatus.ACTIVE
    ChatMember.Status.DELETED -> DbChatMemberStatus.DELETED
    ChatMember.Status.INACTIVE -> DbChatMemberStatus.INACTIVE
    ChatMember.Status.UNCONFIRMED -> DbChatMemberStatus.UNCONFIRMED
    ChatMember.Status.TERMINATED -> DbChatMemberStatus.TERMINATED
  }
}
