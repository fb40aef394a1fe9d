/*
 * Gson model of a conversation's last message: the text may be null, the creation date stays a raw
 * string, and attachments appear only as a flag.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversationList

import com.google.gson.annotations.SerializedName

data class LastMessageJson(
    @SerializedName("id")
    val id: Long,

    @SerializedName("text")
    val text: String?,

    @SerializedName("created_at")
    val creationDate: String,

    @SerializedName("sender_uid")
    val senderUid: String,

    @SerializedName("has_attachments")
    val hasAttachments: Boolean
)
