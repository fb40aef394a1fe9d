/*
 * Converts a message draft into the request bodies for sending a new message and for editing an
 * existing one.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversation

import com.torleno.islearn.feature_messaging_impl.app.conversation.MessageDraft
import com.torleno.islearn.feature_messaging_impl.data.conversation.json.EditedMessageDraftJson
import com.torleno.islearn.feature_messaging_impl.data.conversation.json.MessageDraftJson

/**
 * Only uploaded attachments are sent, as their uids; the participant id comes from the caller, not
 * from the draft.
 */
internal fun MessageDraft.asNewMessageJson(participantId: String) = MessageDraftJson(
    participantId = participantId,
    text = text,
    courseId = courseId,
    attachments = uploadedAttachments.map { it.uid },
)

/**
 * A null messageId maps to 0L in the edit request.
 */
internal fun MessageDraft.asEditedMessageJson() = EditedMessageDraftJson(
    messageId = messageId?.value ?: 0L,
    text = text,
    attachmentIds = uploadedAttachments.map { it.uid },
)
