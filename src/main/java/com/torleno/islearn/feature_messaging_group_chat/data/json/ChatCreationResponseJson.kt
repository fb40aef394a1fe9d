/*
 * Gson model holding the chat_id field of a chat creation response.
 */
package com.torleno.islearn.feature_messaging_group_chat.data.json

import com.google.gson.annotations.SerializedName

data class ChatCreationResponseJson(
    @SerializedName("chat_id")
    val chatId: String,
)
