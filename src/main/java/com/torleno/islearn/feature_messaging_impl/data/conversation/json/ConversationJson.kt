/*
 * Gson envelope for a conversation reply: a messaging error code, and updates that may be null,
 * holding the conversation info and its messages.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversation.json

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.feature_messaging_impl.data.MessagingErrorCodeJson

class ConversationJson(
    @SerializedName("error_code")
    var errorCode: MessagingErrorCodeJson,
    @SerializedName("updates")
    val updates: ConversationUpdatesJson?
)
