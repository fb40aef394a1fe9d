/*
 * Gson wrapper whose list field maps the JSON members array into ChatMemberJson items.
 */
package com.torleno.islearn.feature_messaging_group_chat.data.json

import com.google.gson.annotations.SerializedName

data class ChatMembersListJson(
    @SerializedName("members")
    val list: List<ChatMemberJson>,
)
