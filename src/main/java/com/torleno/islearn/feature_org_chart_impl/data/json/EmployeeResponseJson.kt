/*
 * Mirrors the JSON reply for one employee: the snake-case keys in the annotations map onto these
 * members. The department and both supervisors reuse the shared DepartmentJson and SupervisorJson
 * shapes, and profile_fields is read into userFields.
 */
package com.torleno.islearn.feature_org_chart_impl.data.json

import com.google.gson.annotations.SerializedName

/** One employee's profile as the org chart opens it. */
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
) {
    /**
     * One entry of profile_fields; only id and value have non-null types, and name, icon and group
     * are nullable.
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
