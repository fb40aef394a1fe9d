/*
 * Gson enum of group chat message kinds, where each serialized name equals its constant; mapType
 * turns each one into a GroupChatMessageType.
 */
package com.torleno.islearn.feature_messaging_common.data

import com.google.gson.annotations.SerializedName

enum class GroupChatMessageTypeJson {

    @SerializedName("USER_MESSAGE")
    USER_MESSAGE,

    @SerializedName("MEMBERS_ADDED")
    MEMBERS_ADDED,

    @SerializedName("MEMBERS_REMOVED")
    MEMBERS_REMOVED,

    @SerializedName("MEMBER_LEFT")
    MEMBER_LEFT,

    @SerializedName("CHAT_OWNER_CHANGED")
    CHAT_OWNER_CHANGED,

    @SerializedName("CHAT_TITLE_CHANGED")
    CHAT_TITLE_CHANGED
}
