/*
 * Holds the body of an employee list query that Gson writes as JSON. Each key comes from its
 * SerializedName annotation, so renaming a property such as search or leaveStatuses leaves the key
 * unchanged; pageSize is the only filter that cannot be null.
 */
package com.torleno.islearn.feature_org_chart_impl.data.json.employeeList

import com.google.gson.annotations.SerializedName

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
    @SerializedName("work_leave_reasons")
    val leaveStatuses: List<String>?
) {
    /**
     * One profile field filter, giving the field id and the list of values sent for it.
     */
    data class UserFieldJson(
        @SerializedName("id")
        val id: String,
        @SerializedName("values")
        val values: List<String>
    )
}
