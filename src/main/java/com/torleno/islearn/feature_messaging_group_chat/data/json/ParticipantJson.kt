/*
 * Gson shape of one chat participant, binding the id, name, avatar_url and status keys; the avatar
 * may be null.
 */
package com.torleno.islearn.feature_messaging_group_chat.data.json

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.feature_messaging_common.data.EmployeeStatusJson

data class ParticipantJson(
    @SerializedName("id")
    val uid: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("avatar_url")
    val avatarUrl: String?,
    @SerializedName("status")
    val status: EmployeeStatusJson
)
