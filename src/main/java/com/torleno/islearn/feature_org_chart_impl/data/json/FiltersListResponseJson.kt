/*
 * Mirrors the filters reply, which the mapper's asFilter turns into a Filter. Supervisors and
 * co-supervisors share one shape, profile fields carry the values each one lists, and work leave
 * reasons arrive as plain strings read into leaveStatuses.
 */
package com.torleno.islearn.feature_org_chart_impl.data.json

import com.google.gson.annotations.SerializedName

/** Everything the server lets the employee list be filtered by. */
data class FiltersListResponseJson(
    @SerializedName("supervisors")
    val supervisors: List<SupervisorFilterJson>?,
    @SerializedName("co_supervisors")
    val coSupervisors: List<SupervisorFilterJson>?,
    @SerializedName("departments")
    val departments: List<DepartmentJson> = emptyList(),
    @SerializedName("profile_fields")
    val userFields: List<UserFieldFilterJson>?,
    @SerializedName("work_leave_reasons")
    val leaveStatuses: List<String>?,
) {
    /**
     * Unlike SupervisorJson, this shape has no is_hidden key.
     */
    data class SupervisorFilterJson(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("job_title")
        val jobTitle: String?,
        @SerializedName("avatar_url")
        val avatarUrl: String?,
    )

    /**
     * One profile field that can be filtered on, with the string values the server lists for it.
     */
    data class UserFieldFilterJson(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("values")
        val values: List<String>,
    )
}
