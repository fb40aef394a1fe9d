/*
 * Remote side of the feature: the dashboard for one period, subordination type and set of
 * checklist ids, the checklists on offer, and one learner's sessions. Every call suspends and
 * returns an ApiResult.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.domain

import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Checklist
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.EmployeeSession
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Dashboard
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period

interface IDashboardGateway {

    suspend fun getDashboard(
        period: Period,
        subordinationType: SubordinationTypeFilter,
        checklistIds: List<String>,
    ): ApiResult<Dashboard>

    suspend fun getChecklists(): ApiResult<List<Checklist>>

    suspend fun getEmployeeSessions(employeeId: String): ApiResult<List<EmployeeSession>>
}
