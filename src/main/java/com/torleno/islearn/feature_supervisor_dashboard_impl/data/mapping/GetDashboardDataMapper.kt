/*
 * Builds DashboardData from the team reply by walking the department tree recursively, copying
 * each learner's figures and asking a caller-given function for that learner's content. The
 * unfiltered mapper here passes a function that returns null; the filtered mapper in this package
 * reuses asDashboardData with its own function. Afterwards the signed-in uid from IUserProvider
 * decides hasLearners.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data.mapping

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeId
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SupervisorId
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.dashboard.DashboardDepartmentJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.dashboard.DashboardJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.dashboard.DashboardLearnerJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.DashboardData
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.LearnerContent
import javax.inject.Inject

/**
 * The team without a learning filter: learners carry only their figures. The signed-in supervisor
 * may stand in their own team, but a team of only them counts as no team (the empty screen).
 */
class GetDashboardDataMapper @Inject constructor(
    private val userProvider: IUserProvider,
) {
    /**
     * Every Learner.content ends up null, since the lambda ignores its learner.
     */
    fun map(json: DashboardJson): DashboardData = json.asDashboardData(userProvider) { null }
}

/**
 * Absent department or supervisor lists become empty lists, giving an empty dashboard with
 * hasLearners false rather than a failure.
 */
internal fun DashboardJson.asDashboardData(
    userProvider: IUserProvider,
    contentOf: (DashboardLearnerJson) -> LearnerContent?,
): DashboardData {
    val departments = departments.orEmpty().map { it.asDepartment(contentOf) }
    // Read once per mapping; a null uid excludes nobody, so any learner at all makes hasLearners
    // true.
    val self = userProvider.user.uid?.value
    return DashboardData(
        departments = departments,
        supervisors = supervisors.orEmpty().map { it.asDomain() },
        hasLearners = departments.any { it.hasLearnerOtherThan(self) },
    )
}

/**
 * Checks the department's own employees first, then its subdepartments, and stops at the first
 * match. Example: a tree whose only learner carries the user's uid gives false; one more learner
 * at any depth gives true.
 */
private fun Department<Learner>.hasLearnerOtherThan(uid: String?): Boolean =
    employees.any { it.id.value != uid } || departments.any { it.hasLearnerOtherThan(uid) }

/**
 * Arguments run in the order written, so subdepartments are mapped before this department's
 * learners and contentOf sees the deeper learners first.
 */
private fun DashboardDepartmentJson.asDepartment(contentOf: (DashboardLearnerJson) -> LearnerContent?): Department<Learner> =
    Department(
        id = id,
        name = name,
        linearSupervisorIds = linearSupervisorIds.orEmpty().map(::SupervisorId),
        functionalSupervisorIds = functionalSupervisorIds.orEmpty().map(::SupervisorId),
        departments = departments.orEmpty().map { it.asDepartment(contentOf) },
        employees = learners.orEmpty().map { learner ->
            Learner(
                id = EmployeeId(learner.id),
                name = learner.name,
                avatarUrl = learner.avatarUrl,
                jobTitle = learner.jobTitle,
                content = contentOf(learner),
                statistic = learner.statistic?.let {
                    // A learner without a statistic block keeps statistic null; overdue and the
                    // two certificate counts are renamed to the ...Count fields.
                    Learner.Statistic(
                        completed = it.completed,
                        notStarted = it.notStarted,
                        inProgress = it.inProgress,
                        notPassed = it.notPassed,
                        overdueCount = it.overdue,
                        expiredCertificateCount = it.expiredCertificates,
                        expiringCertificateCount = it.expiringCertificates,
                        notVisitInPeriod = it.notVisitInPeriod,
                    )
                },
            )
        },
    )
