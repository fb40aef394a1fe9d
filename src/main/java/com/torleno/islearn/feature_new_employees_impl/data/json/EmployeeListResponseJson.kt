/*
 * Gson models of the employee list response. The names in SerializedName must match the server's
 * keys, and the repository's mapper turns these models into the domain Employee types.
 */
package com.torleno.islearn.feature_new_employees_impl.data.json

import com.google.gson.annotations.SerializedName

class EmployeeListResponseJson(
    @SerializedName("employees") val employees: List<EmployeeJson>,
) {
    /**
     * supervisor may be absent, while department and fields are expected in every entry.
     */
    class EmployeeJson(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("avatar_url") val avatarUrl: String?,
        @SerializedName("original_avatar_url") val originalAvatarUrl: String?,
        @SerializedName("supervisor") val supervisor: SupervisorJson?,
        @SerializedName("department") val department: DepartmentJson,
        @SerializedName("fields") val fields: List<FieldJson>,
    )

    class SupervisorJson(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("is_hidden") val isHidden: Boolean,
    )

    class DepartmentJson(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
    )

    /**
     * One filled profile field: its id and the text entered for it.
     */
    class FieldJson(
        @SerializedName("id") val id: String,
        @SerializedName("value") val value: String,
    )
}
