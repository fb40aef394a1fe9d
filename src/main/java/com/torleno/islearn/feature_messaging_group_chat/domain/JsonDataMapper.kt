/*
 * Converts JSON response models into domain models for the group chat feature. It holds no state
 * and has an empty injectable constructor, so Dagger can create it wherever it is needed. Both
 * member list shapes go through the private mapMember, while messages and chat updates rely on the
 * shared mapToDomain extensions.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain

import com.torleno.islearn.coreutils.time.ZonedDateTimeUtils
import com.torleno.islearn.feature_messaging_common.data.mapToDomain
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessage
import com.torleno.islearn.feature_messaging_group_chat.data.json.ChatMemberJson
import com.torleno.islearn.feature_messaging_group_chat.data.json.ChatMembersListJson
import com.torleno.islearn.feature_messaging_group_chat.data.json.GroupChatUpdatesJson
import com.torleno.islearn.feature_messaging_group_chat.data.json.MessagesListJson
import com.torleno.islearn.feature_messaging_group_chat.data.json.PossibleChatMembersListJson
import com.torleno.islearn.feature_messaging_group_chat.domain.models.GroupChatUpdates
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

class JsonDataMapper @Inject constructor() {

    /**
     * Both member list types are mapped element by element in their original order, and an empty
     * list gives an empty result.
     */
    fun map(json: PossibleChatMembersListJson): List<ChatMember> = json.list.map { mapMember(it) }
    fun map(json: ChatMembersListJson): List<ChatMember> = json.list.map { mapMember(it) }

    fun map(json: MessagesListJson): List<ChatMessage> = json.items.map { it.mapToDomain() }

    /**
     * Flattens the nested updates.chatInfo into one GroupChatUpdates. If parseZonedDateTime yields
     * null for modifiedAt, the current time is used, so the chat appears modified just now. A
     * missing lastMessage stays null.
     */
    fun map(json: GroupChatUpdatesJson): GroupChatUpdates = GroupChatUpdates(
        id = ChatId(json.updates.chatInfo.id),
        name = json.updates.chatInfo.name,
        description = json.updates.chatInfo.description,
        unreadCount = json.updates.chatInfo.unreadCount,
        ownerId = ChatMemberId(json.updates.chatInfo.ownerId),
        modifiedAt = ZonedDateTimeUtils.parseZonedDateTime(json.updates.chatInfo.modifiedAt)
            ?: ZonedDateTime.now(),
        lastMessage = json.updates.chatInfo.lastMessage?.mapToDomain(),
        updatedMessages = json.updates.messages.map { it.mapToDomain() }
    )

    /**
     * Null first name, last name, job title and department become empty strings, while login and
     * avatarUrl pass through unchanged.
     */
    private fun mapMember(member: ChatMemberJson): ChatMember = ChatMember(
        id = ChatMemberId(member.id),
        firstName = member.firstName.orEmpty(),
        lastName = member.lastName.orEmpty(),
        login = member.login,
        jobTitle = member.jobTitle.orEmpty(),
        departmentName = member.departmentName.orEmpty(),
        avatarUrl = member.avatarUrl,
        status = member.status.mapToDomain(),
        deletedFromChat = member.deletedFromChat
    )
}
