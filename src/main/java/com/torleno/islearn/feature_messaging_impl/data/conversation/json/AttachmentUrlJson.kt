/*
 * Gson model of an attachment URL reply, holding an error code and a url that may be null.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversation.json

import com.google.gson.annotations.SerializedName

data class AttachmentUrlJson(
    @SerializedName("error_code")
    val errorCode: ErrorCodeJson = ErrorCodeJson.UNKNOWN,
    @SerializedName("url")
    val url: String?
) {
    /**
     * SerializedName binds the JSON codes 0, 1, 2 and 7 to these constants; UNKNOWN has no
     * annotation, so only its own name matches it.
     */
    enum class ErrorCodeJson {
        @SerializedName("0")
        SUCCESS,
        @SerializedName("1")
        UNEXPECTED_ERROR,
        @SerializedName("2")
        MESSAGING_IS_DISABLED,
        @SerializedName("7")
        ATTACHMENT_NOT_FOUND,
        UNKNOWN
    }
}
