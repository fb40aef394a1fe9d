/*
 * Gson model of an attachment reference, pairing its uid with its file name.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversation.json

import com.google.gson.annotations.SerializedName

data class AttachmentJson(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("name")
    val name: String
)
