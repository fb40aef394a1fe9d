/*
 * Gson model of a group chat update response, with chat info and messages nested under a single
 * updates object.
 */
package com.torleno.islearn.feature_messaging_group_chat.data.json

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.feature_messaging_common.data.MessageJson

data class GroupChatUpdatesJson(
    @SerializedName("updates")
    val updates: UpdatesJson
) {
    /**
     * The chat_info object and the messages array sit side by side inside updates.
     */
    data class UpdatesJson(
        @SerializedName("chat_info")
        val chatInfo: ChatInfoUpdateJson,
        @SerializedName("messages")
        val messages: List<MessageJson>,
    )

    /**
     * modifiedAt is kept as the raw JSON string with no date parsing. lastMessage, name,
     * description and imageUrl may be null.
     */
    data class ChatInfoUpdateJson(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("owner_id")
        val ownerId: String,
        @SerializedName("modified_at")
        val modifiedAt: String,
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("last_message")
        val lastMessage: MessageJson?,
        @SerializedName("unread_count")
        val unreadCount: Int,
    )
}
