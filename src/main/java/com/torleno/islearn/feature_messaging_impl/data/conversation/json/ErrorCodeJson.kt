/*
 * Gson model for replies that carry only an error_code; it is a separate type from the enum of the
 * same name nested in AttachmentUrlJson.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversation.json

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.feature_messaging_impl.data.MessagingErrorCodeJson

data class ErrorCodeJson(
    @SerializedName("error_code")
    val errorCode: MessagingErrorCodeJson
)
