/*
 * Gson wrapper; the JSON items array becomes the chats list.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversationList

import com.google.gson.annotations.SerializedName

data class ChatListJson(
    @SerializedName("items") val chats: List<ChatJson>
)
