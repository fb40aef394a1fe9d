package com.torleno.islearn.feature_messaging_common.domain

import org.threeten.bp.ZonedDateTime

data class ChatMessage(
    val id: ChatMessageId,
    val type: GroupChatMessageType,
    val createdAt: ZonedDateTime,
    val updatedAt: ZonedDateTime?,
    val deletedAt: ZonedDateTime?
) {
    /**
     * Computed once at construction, so copy with a new type recomputes it.
     */
    val memberId: ChatMemberId = type.memberId

    /** Edited or deleted since it was sent: a stored copy of it is out of date. */
    val hasChanges: Boolean get() = deletedAt != null || updatedAt?.isAfter(createdAt) == true
}
