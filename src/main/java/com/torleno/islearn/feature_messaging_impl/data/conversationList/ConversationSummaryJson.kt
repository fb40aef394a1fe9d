/*
 * Gson model of one conversation summary with a numeric id, name, image, participant uid and
 * status, unread count, last message and modification time.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversationList

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.feature_messaging_impl.data.conversation.json.ParticipantStatusJson

/**
 * Only avatarURL is nullable; unlike ChatJson, lastMessage is required and the time is a Long.
 */
data class ConversationSummaryJson(
    @SerializedName("id") val id: Long,
    @SerializedName("image_url") val avatarURL: String?,
    @SerializedName("name") val name: String,
    @SerializedName("participant_uid") val participantId: String,
    @SerializedName("participant_status") val participantStatus: ParticipantStatusJson,
    @SerializedName("unread_count") val unreadCount: Int,
    @SerializedName("last_message") val lastMessage: LastMessageJson,
    @SerializedName("last_modification_time") val lastModificationTime: Long,
)
