/*
 * Gson model of the reply to an attachment upload request: an error code, the uid given to the
 * attachment, and an upload URL that may be null.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversation.json

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.feature_messaging_impl.data.MessagingErrorCodeJson

class AttachmentUploadDataJson(
    @SerializedName("error_code")
    var errorCode: MessagingErrorCodeJson,
    @SerializedName("attachment_uid")
    var id: String,
    @SerializedName("upload_url")
    var uploadUrl: String?
)
