package com.torleno.islearn.feature_messaging_impl.domain

import org.threeten.bp.ZonedDateTime

/**
 * Built only inside the feature: the data mapper makes one from each message the server sends.
 */
data class Message internal constructor(
    val id: MessageId,
    val senderId: ParticipantId,
    val text: MessageText,
    val attachments: List<Attachment>,
    val attachedCourse: String?,
    val createdAt: ZonedDateTime,
    val updatedAt: ZonedDateTime?,
    val deletedAt: ZonedDateTime?,
) {
    /**
     * False when updatedAt is null or not strictly after createdAt, so an equal timestamp does not
     * count as an edit.
     */
    val isEdited: Boolean by lazy {
        updatedAt?.isAfter(createdAt) == true
    }
}
