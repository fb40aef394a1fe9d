/*
 * Gson model of one chat member. Only the name, avatar, job title and department fields are
 * nullable. Gson fills fields by reflection, so a missing id, login or status would still arrive
 * as null despite the non-null Kotlin types.
 */
package com.torleno.islearn.feature_messaging_group_chat.data.json

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.feature_messaging_common.data.EmployeeStatusJson

data class ChatMemberJson(
    @SerializedName("id")
    val id: String,
    @SerializedName("login")
    val login: String,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("avatar_url")
    val avatarUrl: String?,
    @SerializedName("job_title")
    val jobTitle: String?,
    @SerializedName("department_name")
    val departmentName: String?,
    @SerializedName("status")
    val status: EmployeeStatusJson,
    @SerializedName("deleted_from_chat")
    val deletedFromChat: Boolean,
)
