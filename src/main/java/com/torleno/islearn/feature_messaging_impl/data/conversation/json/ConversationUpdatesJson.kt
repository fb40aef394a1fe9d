/*
 * Gson model of the updates payload: the conversation's summary plus a list of MessageJson
 * entries.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversation.json

import com.google.gson.annotations.SerializedName

data class ConversationUpdatesJson(
    @SerializedName("conversation_info")
    val conversationInfo: ConversationInfoJson,
    @SerializedName("messages")
    val messages: List<MessageJson>
)
