/*
 * Shapes the dashboard and checklist responses for Gson. Every field is nullable because Gson
 * leaves a missing key null; DashboardGateway then drops entries without an id and gives defaults
 * to the rest.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.data.json

import com.google.gson.annotations.SerializedName

/** The asking supervisor's team, department by department, as the filters let it through. */
class DashboardJson(
    @SerializedName("departments") val departments: List<DepartmentJson>?,
    @SerializedName("supervisors") val supervisors: List<SupervisorJson>?,
)

/**
 * The gateway reads a null messaging flag as false.
 */
class SupervisorJson(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("avatar_url") val avatarUrl: String?,
    @SerializedName("messaging_available") val isMessagingAvailable: Boolean?,
)

/**
 * Departments nest through their own departments field, so one response carries the whole tree.
 */
class DepartmentJson(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("linear_supervisor_ids") val linearSupervisorIds: List<String>?,
    @SerializedName("functional_supervisor_ids") val functionalSupervisorIds: List<String>?,
    @SerializedName("departments") val departments: List<DepartmentJson>?,
    @SerializedName("employees") val employees: List<EmployeeJson>?,
)

/**
 * The gateway turns a null sessions_count into 0 and passes avatar, title and result on as they
 * are.
 */
class EmployeeJson(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("avatar_url") val avatarUrl: String?,
    @SerializedName("job_title") val jobTitle: String?,
    /** The average score (0-100) of the sessions finished in the period; null when there are none. */
    @SerializedName("result") val result: Int?,
    @SerializedName("sessions_count") val sessionsCount: Int?,
)

class ChecklistsJson(
    @SerializedName("checklists") val checklists: List<ChecklistJson>?,
)

/**
 * The gateway drops a checklist without an id.
 */
class ChecklistJson(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
)
