/*
 * Gson model pairing a conversation id with the id of the last message read there.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversation.json

import com.google.gson.annotations.SerializedName

data class LastReadMessageJson(
    @SerializedName("conversation_id") val conversationId: Long,
    @SerializedName("last_message_id") val lastMessageId: Long
)
