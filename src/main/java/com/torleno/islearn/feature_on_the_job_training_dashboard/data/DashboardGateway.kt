/*
 * Turns the dashboard filters into query parameters, sends each request through RequestWrapper,
 * and maps the JSON it gets back into domain models. Errors are passed on as they are. On success,
 * null lists read as empty, entries without an id are dropped, and missing names become empty
 * strings. map walks the department tree recursively, so nested departments are handled the same
 * way as the top level.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.data

import com.torleno.islearn.feature_on_the_job_training_dashboard.data.json.ChecklistsJson
import com.torleno.islearn.feature_on_the_job_training_dashboard.data.json.DashboardJson
import com.torleno.islearn.feature_on_the_job_training_dashboard.data.json.DepartmentJson
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.IDashboardGateway
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Checklist
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Dashboard
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Employee
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.EmployeeSession
import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.feature_on_the_job_training_impl.data.json.SessionsJson
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SupervisorId
import com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period
import javax.inject.Inject
import org.threeten.bp.format.DateTimeFormatter

/**
 * The dashboard endpoints under `on_the_job_training/dashboard`, and a learner's sessions. A fixed period goes by its name
 * (the server knows its calendar), a picked one by its two dates.
 */
class DashboardGateway @Inject constructor(
    private val requestWrapper: RequestWrapper,
) : IDashboardGateway {

    override suspend fun getDashboard(
        period: Period,
        subordinationType: SubordinationTypeFilter,
        checklistIds: List<String>,
    ): ApiResult<Dashboard> {
        // A fixed period sends only period, as its lowercase name; a custom one sends start and
        // end instead, each as an ISO local date (four-digit year, month and day joined by
        // hyphens).
        val query = buildMap {
            when (period) {
                is Period.Fixed -> put("period", period.name.lowercase())
                is Period.Custom -> {
                    put("start", period.start.format(DateTimeFormatter.ISO_LOCAL_DATE))
                    put("end", period.end.format(DateTimeFormatter.ISO_LOCAL_DATE))
                }
            }
            // Picked checklists "a" and "b" would add checklist_ids "a,b" next to this lowercase
            // subordination name.
            put("subordination", subordinationType.name.lowercase())
            // With no checklist picked, the parameter is left out rather than sent empty.
            if (checklistIds.isNotEmpty()) put("checklist_ids", checklistIds.joinToString(","))
        }
        return when (val result = requestWrapper {
            HttpRequest.get(DashboardJson::class.java, user, "on_the_job_training/dashboard", query)
        }) {
            is ApiResult.Success -> ApiResult.Success(
                Dashboard(
                    result.data.departments.orEmpty().mapNotNull(::map),
                    result.data.supervisors.orEmpty().mapNotNull { json ->
                        json.id?.let { Supervisor(SupervisorId(it), json.name.orEmpty(), json.avatarUrl.orEmpty(), json.isMessagingAvailable == true) }
                    },
                )
            )
            is ApiResult.Error -> result
        }
    }

    override suspend fun getChecklists(): ApiResult<List<Checklist>> =
        when (val result = requestWrapper {
            HttpRequest.get(ChecklistsJson::class.java, user, "on_the_job_training/dashboard/checklists")
        }) {
            is ApiResult.Success -> ApiResult.Success(
                result.data.checklists.orEmpty().mapNotNull { json -> json.id?.let { Checklist(it, json.name.orEmpty()) } }
            )
            is ApiResult.Error -> result
        }

    /** The sessions the learner is trained in, as the session list's endpoint gives them. */
    override suspend fun getEmployeeSessions(employeeId: String): ApiResult<List<EmployeeSession>> =
        when (val result = requestWrapper {
            HttpRequest.get(SessionsJson::class.java, user, "on_the_job_training/sessions", mapOf("employee_id" to employeeId))
        }) {
            is ApiResult.Success -> ApiResult.Success(
                result.data.sessions.map { json -> EmployeeSession(json.id, json.checklist.name, sessionStatus(json.status)) }
            )
            is ApiResult.Error -> result
        }

    /**
     * Only "finished" and "in_progress" are recognised; any other string reads as NOT_STARTED.
     */
    private fun sessionStatus(status: String) = when (status) {
        "finished" -> EmployeeSession.Status.FINISHED
        "in_progress" -> EmployeeSession.Status.IN_PROGRESS
        else -> EmployeeSession.Status.NOT_STARTED
    }

    /** A department or employee without an id can't be opened, so it is left out. */
    private fun map(json: DepartmentJson): Department<Employee>? {
        // Returning before the recursion drops the department's whole subtree, its sub-departments
        // and employees included.
        val id = json.id ?: return null
        return Department(
            id = id,
            name = json.name.orEmpty(),
            linearSupervisorIds = json.linearSupervisorIds.orEmpty().map(::SupervisorId),
            functionalSupervisorIds = json.functionalSupervisorIds.orEmpty().map(::SupervisorId),
            departments = json.departments.orEmpty().mapNotNull(::map),
            employees = json.employees.orEmpty().mapNotNull { employee ->
                employee.id?.let {
                    // Avatar, job title and result stay nullable, and a missing sessions count
                    // becomes 0.
                    Employee(it, employee.name.orEmpty(), employee.avatarUrl, employee.jobTitle, employee.result, employee.sessionsCount ?: 0)
                }
            },
        )
    }
}
