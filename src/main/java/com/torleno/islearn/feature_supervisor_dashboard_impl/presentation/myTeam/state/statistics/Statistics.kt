/*
 * Each of the three types adds field by field, so summing a list of level statistics gives the
 * totals for a subtree. Employee ids are concatenated, keeping duplicates and order.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.statistics

import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeCount
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeId

/**
 * What the diagram shows of a level: content by state (for a training filter: attended, waiting,
 * not attended).
 */
data class Progress(
    val completed: Int,
    val notStarted: Int,
    val notPassed: Int,
    val inProgress: Int,
) {
    /**
     * Example: (completed 2, notStarted 1, notPassed 0, inProgress 3) plus (1, 0, 2, 0) gives (3,
     * 1, 2, 3).
     */
    operator fun plus(other: Progress) = Progress(
        completed + other.completed,
        notStarted + other.notStarted,
        notPassed + other.notPassed,
        inProgress + other.inProgress,
    )
}

/**
 * The attention figures of a level or a learner, one per [com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.AttentionType].
 */
data class Attentions(
    val overdue: Int,
    val notPassed: Int,
    val expiredCertificates: Int,
    val expiringCertificates: Int,
    val notVisitInPeriod: Int,
) {
    /**
     * Same shape as Progress: each attention count is added to its counterpart, and Int addition
     * wraps on overflow without an error.
     */
    operator fun plus(other: Attentions) = Attentions(
        overdue + other.overdue,
        notPassed + other.notPassed,
        expiredCertificates + other.expiredCertificates,
        expiringCertificates + other.expiringCertificates,
        notVisitInPeriod + other.notVisitInPeriod,
    )
}

/**
 * A level's statistics with those of the levels below it added in (hence [plus]): progress,
 * attentions, head counts and the learners counted.
 */
data class Statistics(
    val progress: Progress,
    val attentions: Attentions,
    val employeeCount: EmployeeCount,
    val employeeIds: List<EmployeeId>,
) {
    /**
     * EmployeeCount is added field by field. The id lists are joined with this level's ids first,
     * so an employee present in both appears twice.
     */
    operator fun plus(other: Statistics) = Statistics(
        progress + other.progress,
        attentions + other.attentions,
        EmployeeCount(
            employeeCount.total + other.employeeCount.total,
            employeeCount.fitsByFilters + other.employeeCount.fitsByFilters,
            employeeCount.shown + other.employeeCount.shown,
        ),
        employeeIds + other.employeeIds,
    )
}
