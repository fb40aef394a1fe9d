/*
 * Converts Gson-parsed message and status records into domain models. mapToDomain builds a
 * ChatMessage and hands the type-specific payload to mapType. mapType picks a GroupChatMessageType
 * subclass from the JSON type and reads only the fields that kind uses. Employee statuses map
 * one-to-one onto ChatMember.Status constants of the same name.
 */
package com.torleno.islearn.feature_messaging_common.data

import com.torleno.islearn.coreutils.time.ZonedDateTimeUtils
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessage
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId
import com.torleno.islearn.feature_messaging_common.domain.GroupChatMessageType
import org.threeten.bp.ZonedDateTime

/**
 * If parseZonedDateTime returns null, the current time is used, so a bad createdAt never fails the
 * mapping; a null updatedAt or deletedAt stays null.
 */
fun MessageJson.mapToDomain() = ChatMessage(
    id = ChatMessageId(id),
    type = mapType(),
    createdAt = ZonedDateTimeUtils.parseZonedDateTime(createdAt) ?: ZonedDateTime.now(),
    updatedAt = updatedAt?.let { ZonedDateTimeUtils.parseZonedDateTime(it) ?: ZonedDateTime.now() },
    deletedAt = deletedAt?.let { ZonedDateTimeUtils.parseZonedDateTime(it) ?: ZonedDateTime.now() }
)

/**
 * The when covers every enum constant, so adding a constant to GroupChatMessageTypeJson forces a
 * new branch here.
 */
fun MessageJson.mapType(): GroupChatMessageType = when (type) {

    GroupChatMessageTypeJson.USER_MESSAGE -> GroupChatMessageType.UserMessage(
        text = text,
        authorId = ChatMemberId(authorId)
    )

    // A missing member_ids field gives an empty member list rather than null.
    GroupChatMessageTypeJson.MEMBERS_ADDED -> GroupChatMessageType.MembersAdded(
        authorId = ChatMemberId(authorId),
        memberIds = (addedOrExcludedMemberIds ?: emptyList()).map { id -> ChatMemberId(id) }
    )

    GroupChatMessageTypeJson.MEMBERS_REMOVED -> GroupChatMessageType.MembersRemoved(
        authorId = ChatMemberId(authorId),
        memberIds = (addedOrExcludedMemberIds ?: emptyList()).map { id -> ChatMemberId(id) }
    )

    // A missing member_id falls back to an empty id instead of failing.
    GroupChatMessageTypeJson.MEMBER_LEFT -> GroupChatMessageType.MemberLeft(
            memberId = ChatMemberId(leavedMemberId ?: ""))

    GroupChatMessageTypeJson.CHAT_OWNER_CHANGED -> GroupChatMessageType.ChatOwnerChanged(
            previousOwnerId = ChatMemberId(previousOwnerId ?: ""),
            currentOwnerId = ChatMemberId(currentOwnerId ?: ""))

    GroupChatMessageTypeJson.CHAT_TITLE_CHANGED -> GroupChatMessageType.ChatTitleChanged(
            authorId = ChatMemberId(authorId))
}

fun EmployeeStatusJson.mapToDomain() = when (this) {
    EmployeeStatusJson.ACTIVE -> ChatMember.Status.ACTIVE
    EmployeeStatusJson.DELETED -> ChatMember.Status.DELETED
    EmployeeStatusJson.INACTIVE -> ChatMember.Status.INACTIVE
    EmployeeStatusJson.UNCONFIRMED -> ChatMember.Status.UNCONFIRMED
    EmployeeStatusJson.TERMINATED -> ChatMember.Status.TERMINATED
}
