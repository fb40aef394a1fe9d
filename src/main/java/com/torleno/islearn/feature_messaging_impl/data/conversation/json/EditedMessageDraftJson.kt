/*
 * Gson request body for editing a message: its id, the new text, and an optional list of
 * attachment uids sent as attachment_uids.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversation.json

import com.google.gson.annotations.SerializedName

data class EditedMessageDraftJson (
    @SerializedName("message_id")
    val messageId: Long,
    @SerializedName("text")
    val text: String,
    @SerializedName("attachment_uids")
    val attachmentIds: List<String>?
)
