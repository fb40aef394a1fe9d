/*
 * Models group chat messages as a closed set of cases, each reducing to one memberId exposed by
 * the base class. System events (left, added, removed, title change, owner change) and user text
 * each pass one of their own ids up as that memberId.
 */
package com.torleno.islearn.feature_messaging_common.domain

sealed class GroupChatMessageType(
    open val memberId: ChatMemberId
) {
    //나간 멤버
    data class MemberLeft(
        override val memberId: ChatMemberId
    ) : GroupChatMessageType(
        memberId = memberId
    )

    //추가된 멤버
    data class MembersAdded(
        val authorId: ChatMemberId,
        val memberIds: List<ChatMemberId>
    ) : GroupChatMessageType(
        memberId = if (memberIds.size == 1) {
            /**
             * This branch runs only when the list has exactly one entry, so index 0 exists. An
             * empty or multi-member list takes authorId instead.
             */
            memberIds[0]
        } else {
            authorId
        }
    )

    //제거된 멤버
    data class MembersRemoved(
        val authorId: ChatMemberId,
        val memberIds: List<ChatMemberId>
    ) : GroupChatMessageType(
        memberId = if (memberIds.size == 1) {
            // This follows the same rule as MembersAdded: a single removed member wins, and any
            // other count, including zero, yields authorId.
            memberIds[0]
        } else {
            authorId
        }
    )

    //그룹방 이름이 변경된 멤버
    data class ChatTitleChanged(
        val authorId: ChatMemberId
    ) : GroupChatMessageType(
        memberId = authorId
    )

    //채팅방주인 변경된 멤버
    data class ChatOwnerChanged(
        val previousOwnerId: ChatMemberId,
        val currentOwnerId: ChatMemberId
    ) : GroupChatMessageType(
        memberId = currentOwnerId
    )

    //사용자 Message
    data class UserMessage(
        val text: String,
        val authorId: ChatMemberId
    ) : GroupChatMessageType(authorId)
}
