/*
 * Aggregates per-learner progress and attention counters into Statistics for a tree of
 * departments, with the counting scheme chosen by the selected learning target. calculate sends
 * the work to one of three recursive methods. Each of them first recurses into its
 * sub-departments. It then filters its own learners through the injected EmployeeStatisticsFilter,
 * sums progress buckets and attention counters for the learners that pass, and finally merges the
 * sub-department results with +=. The isAttentionsLearnerCount flag switches the attention helpers
 * between summing raw counts and counting learners that have at least one, and every accumulator
 * is local to its call.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping

import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeCount
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeId
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeStatisticsFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.courses.ContentStatus
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.LearnerContent
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.training.TrainingResult
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.AttentionType
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.LearningFilterState
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.statistics.Attentions
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.statistics.Progress
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.statistics.Statistics

import javax.inject.Inject

class StatisticsCalculator @Inject constructor(
    private val learnerFilter: EmployeeStatisticsFilter<Learner, AttentionType, Attentions>,
) {

    /**
     * Entry point. learningFilterState decides which status field drives the progress buckets, and
     * the other arguments are passed unchanged down every level of the recursion.
     */
    fun calculate(
        learningFilterState: LearningFilterState.Target,
        departments: List<Department<Learner>>,
        learners: List<Learner>,
        isAttentionsLearnerCount: Boolean,
        selectedAttentionTypes: List<AttentionType>,
        subordinationType: SubordinationTypeFilter
    ): Statistics {
        // Courses and learning tracks share one path because both carry a ContentStatus, trainings
        // are read through TrainingResult, and ALL uses each learner's own statistic totals.
        return when (learningFilterState) {
            is LearningFilterState.Target.LearningTrack,
            is LearningFilterState.Target.Course
            -> calculateProgressOnCourses(
                departments,
                learners,
                isAttentionsLearnerCount,
                selectedAttentionTypes,
                subordinationType
            )
            is LearningFilterState.Target.Training -> calculateProgressOnTrainings(
                departments,
                learners,
                isAttentionsLearnerCount,
                selectedAttentionTypes,
                subordinationType
            )
            LearningFilterState.Target.ALL -> calculateProgressWithoutFilter(
                departments,
                learners,
                isAttentionsLearnerCount,
                selectedAttentionTypes,
                subordinationType
            )
        }
    }

    /**
     * Progress here comes from each learner's aggregate statistic rather than from one content
     * item, so a learner with a null statistic still counts as an employee but adds zero to every
     * bucket.
     */
    private fun calculateProgressWithoutFilter(
        departments: List<Department<Learner>>,
        learners: List<Learner>,
        isAttentionsLearnerCount: Boolean,
        selectedAttentionTypes: List<AttentionType>,
        subordinationType: SubordinationTypeFilter
    ): Statistics {
        val employeeIds = mutableListOf<EmployeeId>()
        // Sub-departments are computed recursively with the same arguments before this level's own
        // employees, and a department whose departments list is empty ends the recursion.
        val departmentStatistics = departments.map {
            calculateProgressWithoutFilter(
                it.departments,
                it.employees,
                isAttentionsLearnerCount,
                selectedAttentionTypes,
                subordinationType
            )
        }

        var completed = 0
        var notStarted = 0
        var notPassed = 0
        var inProgress = 0
        var overdue = 0
        var notPassedCount = 0
        var expiredCertificates = 0
        var expiringCertificates = 0
        var notVisit = 0
        // Same filter call as in getFilteredLearners. The lambda gives the filter an Attentions
        // value for each learner, built from the same helpers that produce the totals below.
        val filteredLearners = learnerFilter.filter(
            learners,
            selectedAttentionTypes,
            subordinationType
        ) { learner ->
            Attentions(
                overdue = getOverdue(learner, isAttentionsLearnerCount),
                notPassed = getNotPassedCount(learner, isAttentionsLearnerCount),
                expiredCertificates = getExpiredCertificates(learner, isAttentionsLearnerCount),
                expiringCertificates = getExpiringCertificates(learner, isAttentionsLearnerCount),
                notVisitInPeriod = getNotVisit(learner)
            )
        }
        filteredLearners.forEach {
            employeeIds.add(it.id)
            completed += it.statistic?.completed ?: 0
            notStarted += it.statistic?.notStarted ?: 0
            inProgress += it.statistic?.inProgress ?: 0
            notPassed += it.statistic?.notPassed ?: 0
            notPassedCount += getNotPassedCount(it, isAttentionsLearnerCount)
            // The attention counters follow isAttentionsLearnerCount. A learner with overdueCount
            // 3 adds 1 when the flag is true and 3 when it is false.
            overdue += getOverdue(it, isAttentionsLearnerCount)
            expiredCertificates += getExpiredCertificates(it, isAttentionsLearnerCount)
            expiringCertificates += getExpiringCertificates(it, isAttentionsLearnerCount)
            notVisit += getNotVisit(it)
        }
        // The first EmployeeCount value is every learner at this level before filtering, and the
        // other two are the learners recorded in employeeIds. For example, 10 learners of which 4
        // pass give (10, 4, 4) before sub-departments are added.
        var statistics = Statistics(
            Progress(completed, notStarted, notPassed, inProgress),
            Attentions(
                overdue,
                notPassedCount,
                expiredCertificates,
                expiringCertificates,
                notVisit
            ),
            EmployeeCount(learners.size, employeeIds.size, employeeIds.size),
            employeeIds
        )
        // Sub-department results are folded in through the Statistics += operator after this level
        // is built, so the returned value covers the whole subtree.
        departmentStatistics.forEach {
            statistics += it
        }
        return statistics
    }

    /**
     * Counts each filtered learner by the status of the course or learning track attached as its
     * content.
     */
    private fun calculateProgressOnCourses(
        departments: List<Department<Learner>>,
        learners: List<Learner>,
        isAttentionsLearnerCount: Boolean,
        selectedAttentionTypes: List<AttentionType>,
        subordinationType: SubordinationTypeFilter
    ): Statistics {
        val employeeIds = mutableListOf<EmployeeId>()
        val departmentStatistics = departments.map {
            calculateProgressOnCourses(
                it.departments,
                it.employees,
                isAttentionsLearnerCount,
                selectedAttentionTypes,
                subordinationType
            )
        }

        var passed = 0
        var notStarted = 0
        var failed = 0
        var inProgress = 0
        var overdue = 0
        var notPassedCount = 0
        var expiredCertificates = 0
        var expiringCertificates = 0
        var notVisit = 0
        val filteredLearners = getFilteredLearners(
            learners,
            isAttentionsLearnerCount,
            selectedAttentionTypes,
            subordinationType
        )
        filteredLearners
            .forEach { learner ->
                val status = when (val content = learner.content) {
                    is LearnerContent.Course -> content.value.status
                    is LearnerContent.LearningTrack -> content.value.status
                    else -> return@forEach
                }
                // LOCKED, DECLINED and INCOMPLETE count as failed, and PENDING counts as in
                // progress. UNKNOWN falls into no bucket but the learner is still recorded below,
                // so the bucket sums can be lower than the number of counted employees.
                when (status) {
                    ContentStatus.PASSED,
                    ContentStatus.ACCEPTED,
                    ContentStatus.COMPLETE -> passed++
                    ContentStatus.PENDING,
                    ContentStatus.IN_PROGRESS -> inProgress++
                    ContentStatus.FAILED,
                    ContentStatus.DECLINED,
                    ContentStatus.INCOMPLETE,
                    ContentStatus.LOCKED -> failed++
                    ContentStatus.NOT_STARTED -> notStarted++
                    ContentStatus.UNKNOWN -> {/*do nothing*/
                    }
                }
                employeeIds.add(learner.id)
                notPassedCount += getNotPassedCount(learner, isAttentionsLearnerCount)
                overdue += getOverdue(learner, isAttentionsLearnerCount)
                expiredCertificates += getExpiredCertificates(learner, isAttentionsLearnerCount)
                expiringCertificates += getExpiringCertificates(learner, isAttentionsLearnerCount)
                notVisit += getNotVisit(learner)
            }
        var statistics = Statistics(
            Progress(passed, notStarted, failed, inProgress),
            Attentions(
                overdue,
                notPassedCount,
                expiredCertificates,
                expiringCertificates,
                notVisit
            ),
            EmployeeCount(learners.size, employeeIds.size, employeeIds.size),
            employeeIds
        )
        departmentStatistics.forEach {
            statistics += it
        }
        return statistics
    }

    /**
     * Counts each filtered learner by the TrainingResult of its training content. Learners with
     * other content or no result are still counted as employees and in the attention totals.
     */
    private fun calculateProgressOnTrainings(
        departments: List<Department<Learner>>,
        learners: List<Learner>,
        isAttentionsLearnerCount: Boolean,
        selectedAttentionTypes: List<AttentionType>,
        subordinationType: SubordinationTypeFilter
    ): Statistics {
        val employeeIds = mutableListOf<EmployeeId>()
        val departmentStatistics = departments.map {
            calculateProgressOnTrainings(
                it.departments,
                it.employees,
                isAttentionsLearnerCount,
                selectedAttentionTypes,
                subordinationType
            )
        }

        var attended = 0
        var waiting = 0
        var notAttended = 0
        var overdue = 0
        var notPassedCount = 0
        var expiredCertificates = 0
        var expiringCertificates = 0
        var notVisit = 0
        val filteredLearners = getFilteredLearners(
            learners,
            isAttentionsLearnerCount,
            selectedAttentionTypes,
            subordinationType
        )
        filteredLearners
            .forEach {
                // The safe cast yields null for content that is not a training, so such learners
                // reach the null branch instead of being skipped.
                val result = (it.content as? LearnerContent.Training)?.value?.status
                when (result) {
                    // NO_RESULT is reported together with WAITING.
                    TrainingResult.NO_RESULT,
                    TrainingResult.WAITING -> waiting++
                    TrainingResult.ATTENDED -> attended++
                    TrainingResult.NOT_ATTENDED -> notAttended++
                    // Learners without a training result still count as employees
                    null -> {}
                }
                employeeIds.add(it.id)
                notPassedCount += getNotPassedCount(it, isAttentionsLearnerCount)
                overdue += getOverdue(it, isAttentionsLearnerCount)
                expiredCertificates += getExpiredCertificates(it, isAttentionsLearnerCount)
                expiringCertificates += getExpiringCertificates(it, isAttentionsLearnerCount)
                notVisit += getNotVisit(it)
            }
        // Trainings fill Progress by position: attended in the first slot, waiting in the second
        // and not attended in the third. The fourth slot, which holds in-progress in the other two
        // methods, is always 0 here.
        var statistics = Statistics(
            Progress(attended, waiting, notAttended, 0),
            Attentions(
                overdue,
                notPassedCount,
                expiredCertificates,
                expiringCertificates,
                notVisit
            ),
            EmployeeCount(learners.size, employeeIds.size, employeeIds.size),
            employeeIds
        )
        departmentStatistics.forEach {
            statistics += it
        }
        return statistics
    }

    /**
     * Used by the course and training paths. It wraps learnerFilter.filter with an Attentions
     * builder that applies isAttentionsLearnerCount in the same way as the totals.
     */
    private fun getFilteredLearners(
        learners: List<Learner>,
        isAttentionsLearnerCount: Boolean,
        selectedAttentionTypes: List<AttentionType>,
        subordinationType: SubordinationTypeFilter
    ) = learnerFilter.filter(
        learners,
        selectedAttentionTypes,
        subordinationType
    ) { learner ->
        Attentions(
            overdue = getOverdue(learner, isAttentionsLearnerCount),
            notPassed = getNotPassedCount(learner, isAttentionsLearnerCount),
            expiredCertificates = getExpiredCertificates(learner, isAttentionsLearnerCount),
            expiringCertificates = getExpiringCertificates(learner, isAttentionsLearnerCount),
            notVisitInPeriod = getNotVisit(learner)
        )
    }

    /**
     * Returns the learner's overdue count, or 1 or 0 for whether there is any when learners are
     * being counted. A null statistic yields 0 in both modes.
     */
    private fun getOverdue(learner: Learner, isAttentionsLearnerCount: Boolean): Int {
        return if (isAttentionsLearnerCount) {
            if ((learner.statistic?.overdueCount ?: 0) > 0) 1 else 0
        } else {
            learner.statistic?.overdueCount ?: 0
        }
    }

    /**
     * Same two modes as getOverdue, applied to expired certificates.
     */
    private fun getExpiredCertificates(learner: Learner, isAttentionsLearnerCount: Boolean): Int {
        return if (isAttentionsLearnerCount) {
            if ((learner.statistic?.expiredCertificateCount ?: 0) > 0) 1 else 0
        } else {
            learner.statistic?.expiredCertificateCount ?: 0
        }
    }

    private fun getExpiringCertificates(learner: Learner, isAttentionsLearnerCount: Boolean): Int {
        return if (isAttentionsLearnerCount) {
            if ((learner.statistic?.expiringCertificateCount ?: 0) > 0) 1 else 0
        } else {
            learner.statistic?.expiringCertificateCount ?: 0
        }
    }

    /**
     * Always 0 or 1, whatever isAttentionsLearnerCount says, because notVisitInPeriod is a flag. A
     * null statistic counts as not flagged.
     */
    private fun getNotVisit(learner: Learner): Int {
        return if (learner.statistic?.notVisitInPeriod == true) 1 else 0
    }

    /**
     * Same two modes for not-passed items. A notPassed of 2 gives 1 when learners are counted and
     * 2 otherwise.
     */
    private fun getNotPassedCount(learner: Learner, isAttentionsLearnerCount: Boolean): Int {
        return if (isAttentionsLearnerCount) {
            if ((learner.statistic?.notPassed ?: 0) > 0) 1 else 0
        } else {
            learner.statistic?.notPassed ?: 0
        }
    }

}
