/*
 * Gson wrapper that maps the JSON messages array into items, a list of MessageJson.
 */
package com.torleno.islearn.feature_messaging_group_chat.data.json

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.feature_messaging_common.data.MessageJson

data class MessagesListJson(
    @SerializedName("messages")
    val items: List<MessageJson>,
)
