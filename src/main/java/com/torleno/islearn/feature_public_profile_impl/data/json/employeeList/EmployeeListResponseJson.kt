/*
 * Gson model of one page of an employee list. An employee refers to its department, supervisor and
 * co-supervisor by id, and its profile values refer to their fields by id. The lists beside the
 * employees carry the departments, supervisors and field names that those ids point to.
 */
package com.torleno.islearn.feature_public_profile_impl.data.json.employeeList

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.feature_public_profile_impl.data.json.DepartmentJson
import com.torleno.islearn.feature_public_profile_impl.data.json.SupervisorJson

/**
 * totalCount arrives as a string, so a reader must parse it to use it as a number. pageToken holds
 * next_page_token, which is null when the server sends none.
 */
data class EmployeeListResponseJson(
    @SerializedName("employees")
    val employees: List<EmployeeJson> = emptyList(),
    @SerializedName("departments")
    val departments: List<DepartmentJson> = emptyList(),
    @SerializedName("supervisors")
    val supervisors: List<SupervisorJson> = emptyList(),
    @SerializedName("total_count")
    val totalCount: String,
    @SerializedName("profile_fields")
    val userFields: List<UserFieldTranslationJson>?,
    @SerializedName("next_page_token")
    val pageToken: String?
) {
    data class EmployeeJson(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("department_id")
        val departmentId: String,
        @SerializedName("avatar_url")
        val avatarUrl: String?,
        @SerializedName("supervisor_id")
        val supervisorId: String?,
        @SerializedName("co_supervisor_id")
        val coSupervisorId: String?,
        @SerializedName("profile_fields")
        val profileFields: List<UserFieldValueJson>?
    ) {
        /**
         * The value of one profile field for this employee; its id matches a
         * UserFieldTranslationJson.
         */
        data class UserFieldValueJson(
            @SerializedName("id")
            val id: String,
            @SerializedName("value")
            val value: String,
            @SerializedName("icon")
            val icon: String?,
            @SerializedName("group")
            val group: String?
        )
    }

    /**
     * The display name of a profile field, looked up by the id that each UserFieldValueJson
     * carries.
     */
    data class UserFieldTranslationJson(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String
    )
}
