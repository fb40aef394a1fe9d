/*
 * Shapes that Gson fills from the assignment answers. Every field is nullable, so a missing field
 * arrives as null and the gateway decides what it means.
 */
package com.torleno.islearn.corecontent.repository.homework

import com.google.gson.annotations.SerializedName

/** The server's answer to registering an attachment: its id and where to upload the file. */
internal data class CreateAttachmentJson(
    @SerializedName("code") val code: String?,
    @SerializedName("id") val id: Long?,
    @SerializedName("upload_url") val uploadUrl: String?,
)

/** The server's answer to a sent or edited attempt. */
internal data class SentAttemptJson(
    @SerializedName("code") val code: String?,
    @SerializedName("attempt") val attempt: AttemptJson?,
)

/**
 * An attempt as the server sends it back; the gateway drops one that has no id.
 */
internal data class AttemptJson(
    @SerializedName("id") val id: Long?,
    @SerializedName("content_id") val contentId: Long?,
    @SerializedName("course_id") val courseId: Long?,
    @SerializedName("text") val text: String?,
    @SerializedName("attachment_ids") val attachmentIds: List<Long>?,
    @SerializedName("status") val status: String?,
)
