package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam

import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeId
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeInfo

/**
 * A member of the supervisor's team as the dashboard counts them: [content] is the course, track
 * or training the learning filter narrowed the team to (none without that filter), [statistic]
 * the learner's figures for the chosen period (none when the server sent none).
 */
data class Learner(
    val id: EmployeeId,
    val name: String,
    val avatarUrl: String?,
    val jobTitle: String?,
    val content: LearnerContent?,
    val statistic: Statistic?,
) {
    /**
     * Content counts by state, and the attention figures: overdue items, failed ones, expired and
     * expiring certificates, and whether the learner did not visit in the period.
     */
    data class Statistic(
        val completed: Int,
        val notStarted: Int,
        val inProgress: Int,
        val notPassed: Int,
        val overdueCount: Int,
        val expiredCertificateCount: Int,
        val expiringCertificateCount: Int,
        val notVisitInPeriod: Boolean,
    )
}

/** What the learner's screen, messenger and course dialogs are opened with. */
fun Learner.toEmployeeInfo(): EmployeeInfo = EmployeeInfo(id = id, name = name, avatarUrl = avatarUrl, jobTitle = jobTitle)
