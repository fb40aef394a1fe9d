/*
 * Gson model of a received message; dates stay raw strings, and text, attachments and edit or
 * delete dates may be null.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversation.json

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively without checking Kotlin nullability, so a missing id or
 * sender_uid is not rejected.
 */
data class MessageJson(
    @SerializedName("id") val id: Long,
    @SerializedName("sender_uid") val senderUid: String,
    @SerializedName("content_item_title") val attachedCourse: String?,
    @SerializedName("created_at") val creationDate: String,
    @SerializedName("updated_at") val updatingDate: String?,
    @SerializedName("deleted_at") val deletingDate: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("attachments") val attachments: List<AttachmentJson>?
)
