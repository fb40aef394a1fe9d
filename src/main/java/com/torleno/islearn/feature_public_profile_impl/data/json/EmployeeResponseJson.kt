/*
 * Gson model of a single employee's profile. Unlike the employee list response, which refers to
 * departments and supervisors by id, this one nests them as objects, so it can be mapped without
 * any lookup. The department arrives in its own smaller shape, and the profile fields, supervisors
 * and leave status sit beside it.
 */
package com.torleno.islearn.feature_public_profile_impl.data.json

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusJson

/** One employee's profile as the org chart opens it, with the leave they are on. */
data class EmployeeResponseJson(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("avatar_url")
    val avatarUrl: String?,
    @SerializedName("original_avatar_url")
    val originalAvatarUrl: String?,
    @SerializedName("department")
    val department: DepartmentJson?,
    @SerializedName("profile_fields")
    val userFields: List<UserFieldJson> = emptyList(),
    @SerializedName("supervisor")
    val supervisor: SupervisorJson?,
    @SerializedName("co_supervisor")
    val coSupervisor: SupervisorJson?,
    @SerializedName("leave_status")
    val leaveStatus: UserLeaveStatusJson?,
) {
    /**
     * Shadows the top-level DepartmentJson inside this class and has no parent_id, so a department
     * read from here cannot be placed in the tree.
     */
    data class DepartmentJson(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("color")
        val color: String?,
    )

    /**
     * Unlike the request's field filter, this holds one required value plus an optional display
     * name, icon and group.
     */
    data class UserFieldJson(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String?,
        @SerializedName("value")
        val value: String,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("group")
        val group: String?,
    )
}
