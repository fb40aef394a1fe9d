/*
 * Gson model of a conversation summary, read inside ConversationUpdatesJson: id, name, image URL,
 * last message, modification time, participant uid and status, and unread count.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversation.json

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.feature_messaging_impl.data.conversationList.LastMessageJson

data class ConversationInfoJson(
    @SerializedName("id")
    val id: Long,
    @SerializedName("image_url")
    val avatarURL: String,
    @SerializedName("last_message")
    val lastMessage: LastMessageJson,
    @SerializedName("last_modification_time")
    val lastModificationTime: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("participant_status")
    val participantStatus: ParticipantStatusJson,
    @SerializedName("participant_uid")
    val participantUid: String,
    @SerializedName("unread_count")
    val unreadCount: Int
)
