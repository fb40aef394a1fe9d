/*
 * Gson model of an outgoing message: recipient uid, text, optional content item id and attachment
 * uids.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversation.json

import com.google.gson.annotations.SerializedName

/**
 * Gson skips null fields by default, so a null courseId omits content_item_id.
 */
data class MessageDraftJson(
    @SerializedName("participant_uid") val participantId: String,
    @SerializedName("text") val text: String,
    @SerializedName("content_item_id") val courseId: Long? = null,
    @SerializedName("attachment_uids") val attachments: List<String>
)
