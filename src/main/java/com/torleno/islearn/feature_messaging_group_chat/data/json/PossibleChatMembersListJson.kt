/*
 * Holds one page of candidate chat members from items, plus a nullable next_page_token.
 */
package com.torleno.islearn.feature_messaging_group_chat.data.json

import com.google.gson.annotations.SerializedName

data class PossibleChatMembersListJson(
    @SerializedName("items")
    val list: List<ChatMemberJson>,
    @SerializedName("next_page_token")
    val pageToken: String?
)
