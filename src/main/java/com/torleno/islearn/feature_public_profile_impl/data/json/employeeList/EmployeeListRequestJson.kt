/*
 * Gson body for asking for one page of employees. It can filter by departments, supervisors,
 * co-supervisors, search text and profile field values. pageSize is the only field that is always
 * sent, and pageToken picks up from an earlier page.
 */
package com.torleno.islearn.feature_public_profile_impl.data.json.employeeList

import com.google.gson.annotations.SerializedName

/** A department's employee list request; null filters are left out of the body by Gson. */
data class EmployeeListRequestJson(
    @SerializedName("department_ids")
    val departmentIds: List<String>?,
    @SerializedName("supervisor_ids")
    val supervisorIds: List<String>?,
    @SerializedName("co_supervisor_ids")
    val coSupervisorIds: List<String>?,
    @SerializedName("search_string")
    val search: String?,
    @SerializedName("profile_fields")
    val userFields: List<UserFieldJson>?,
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("page_token")
    val pageToken: String?,
    @SerializedName("include_child_departments")
    val includeChildDepartments: Boolean?,
) {
    /**
     * A profile field filter: one field id together with the values to filter on.
     */
    data class UserFieldJson(
        @SerializedName("id")
        val id: String,
        @SerializedName("values")
        val values: List<String>,
    )
}
