package com.torleno.islearn.feature_public_profile_impl.data.json

import com.google.gson.annotations.SerializedName

/**
 * One department's details. [employeeCount] counts its child departments too,
 * [currentDepartmentEmployeeCount] only the department itself.
 */
data class DepartmentResponseJson(
    @SerializedName("name")
    val name: String,
    @SerializedName("color")
    val color: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("supervisor")
    val supervisor: SupervisorJson?,
    @SerializedName("co_supervisor")
    val coSupervisor: SupervisorJson?,
    @SerializedName("employee_count")
    val employeeCount: Int,
    @SerializedName("current_department_employee_count")
    val currentDepartmentEmployeeCount: Int,
)
