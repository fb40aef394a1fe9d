/*
 * Gson payload for one group chat message, which mapToDomain turns into a ChatMessage. The common
 * fields are declared non-null. member_ids, member_id and the two owner ids are nullable because
 * only certain message types carry them. Timestamps stay raw strings until mapToDomain parses
 * them.
 */
package com.torleno.islearn.feature_messaging_common.data

import com.google.gson.annotations.SerializedName

data class MessageJson(

    @SerializedName("id")
    val id: String,

    @SerializedName("text")
    val text: String,

    @SerializedName("type")
    val type: GroupChatMessageTypeJson,

    @SerializedName("created_at")
    val createdAt: String,

    @SerializedName("author_id")
    val authorId: String,

    @SerializedName("updated_at")
    val updatedAt: String?,

    @SerializedName("deleted_at")
    val deletedAt: String?,

    @SerializedName("member_ids") // for GroupChatMessageType.MembersAdded and GroupChatMessageType.MembersRemoved
    val addedOrExcludedMemberIds: List<String>?,

    @SerializedName("member_id") // for GroupChatMessageType.MemberLeft
    val leavedMemberId: String?,

    @SerializedName("previous_owner_id") // for GroupChatMessageTypeJson.CHAT_OWNER_CHANGED
    val previousOwnerId: String?,

    @SerializedName("current_owner_id") // for GroupChatMessageTypeJson.CHAT_OWNER_CHANGED
    val currentOwnerId: String?
)
