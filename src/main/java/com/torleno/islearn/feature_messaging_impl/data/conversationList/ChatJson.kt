/*
 * Gson model of one chat in a chat list response; each snake_case JSON key maps to a camelCase
 * property through @SerializedName, and both timestamps stay raw strings.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversationList

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.feature_messaging_common.data.MessageJson

/**
 * Only imageUrl and lastMessage are nullable, covering a chat without a picture or a message.
 */
data class ChatJson(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("owner_id") val ownerId: String,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("modified_at") val modifiedAt: String,
    @SerializedName("unread_count") val unreadCount: Int,
    @SerializedName("members_count") val membersCount: Int,
    @SerializedName("last_message") val lastMessage: MessageJson?
)
