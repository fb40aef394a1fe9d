/*
 * Value type for the preview of a one-to-one conversation's last message, compared by all of its
 * fields as a data class; empty() gives a fixed placeholder value.
 */
package com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation

import com.torleno.islearn.feature_messaging_impl.domain.MessageId
import com.torleno.islearn.feature_messaging_impl.domain.MessageText
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * The last message as the conversation list shows it; a message of files alone has no text.
 */
data class ConversationSummaryMessage(
    val id: MessageId,
    val date: ZonedDateTime,
    val hasAttachments: Boolean,
    val text: MessageText?,
    val senderId: ParticipantId,
) {
    companion object {
        /**
         * Zero id, the epoch instant in UTC, no attachments and null text; every call returns an
         * equal value, so placeholders compare equal.
         */
        fun empty() = ConversationSummaryMessage(
            id = MessageId(0),
            date = ZonedDateTime.ofInstant(Instant.EPOCH, ZoneOffset.UTC),
            hasAttachments = false,
            text = null,
            senderId = ParticipantId(""),
        )
    }
}
