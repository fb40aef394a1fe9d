/*
 * Builds the newer dashboard's rows for the opened level. map finds that level in the first
 * department tree, narrows it by the active subordination type and computes the level's
 * statistics. It then lays out department and learner rows through MyTeamListItemAddDelegate
 * according to the grouping and puts the fixed header rows in front. The private helpers pick the
 * department that owns the level and each learner's supervisor state.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.DepartmentId
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.GroupType
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.ItemsSubordinationFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.VisibleItemSearcher
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.SortType
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamItem
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.AttentionFilter
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.FiltersState
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.LearningFilterState
import javax.inject.Inject

/**
 * The rows of the newer dashboard at the opened department: the filter chips, the diagram of the
 * level, the "need attention" row, the sort row, then the sub-departments and the learners
 * (grouped by departments), or every learner below the level (grouped by learners).
 */
class DashboardItemsMapper @Inject constructor(
    private val statisticsCalculator: StatisticsCalculator,
    private val visibleItemSearcher: VisibleItemSearcher<Learner>,
    private val myTeamItemsSubordinationFilter: ItemsSubordinationFilter<Learner>,
    private val myTeamListItemAddDelegate: MyTeamListItemAddDelegate,
    private val imageFeatureToggle: IEmptyListImageFeatureToggle,
    private val tabFilterItemMapper: TabFilterItemMapper,
    @Suppress("unused") private val userProvider: IUserProvider,
) {
    fun map(
        departments: List<Department<Learner>>,
        supervisors: List<Supervisor>,
        filters: FiltersState,
        sortType: SortType,
        groupType: GroupType,
        openedDepartment: DepartmentId?,
    ): List<MyTeamItem> {
        val active = filters.active
        // Only the first department is used as the tree's top. An empty list leaves root null, so
        // both level lists are empty and only the four header rows come back.
        val root = departments.firstOrNull()
        val visible = root
            ?.let { visibleItemSearcher.findItems(openedDepartment, it) }
            ?.let { myTeamItemsSubordinationFilter.filter(it, supervisors, active.subordinationType) }
        val levelDepartments = visible?.departments.orEmpty()
        val levelLearners = visible?.employees.orEmpty()
        // These statistics are taken once over the filtered level and feed the diagram, the
        // need-attention total and the sort count, not the rows built below.
        val levelStatistics = myTeamListItemAddDelegate.statistics(active, levelDepartments, levelLearners, isAttentionsLearnerCount = true)
        val rows = mutableListOf<MyTeamItem>()
        when (groupType) {
            GroupType.BY_DEPARTMENTS -> {
                levelDepartments.forEach { department ->
                    myTeamListItemAddDelegate.addDepartment(rows, department, active, supervisors) { statistics ->
                        val fits = statistics.employeeCount.fitsByFilters
                        // A department whose learners that fit the filters are fewer than its
                        // total is marked with the number that fit: 3 of 10 gives
                        // HasHiddenLearners(3), and 10 of 10 gives All.
                        if (fits < statistics.employeeCount.total) MyTeamItem.Department.Type.HasHiddenLearners(fits) else MyTeamItem.Department.Type.All
                    }
                }
                // Learners sitting directly on the level all get the supervisor state of the
                // department that owns the level.
                val opened = root?.let { levelOwner(it, openedDepartment) }
                levelLearners.forEach { learner ->
                    myTeamListItemAddDelegate.addLearner(rows, learner, active, commonSupervisorState(opened, supervisors), query = null)
                }
            }
            GroupType.BY_LEARNERS -> {
                // Walks the tree depth first: a department's own learners come before those of its
                // sub-departments, and each learner gets the supervisor state of the department it
                // sits in.
                fun addAll(department: Department<Learner>?, learners: List<Learner>, below: List<Department<Learner>>) {
                    learners.forEach { learner ->
                        myTeamListItemAddDelegate.addLearner(rows, learner, active, commonSupervisorState(department, supervisors), query = null)
                    }
                    below.forEach { addAll(it, it.employees, it.departments) }
                }
                addAll(root?.let { levelOwner(it, openedDepartment) }, levelLearners, levelDepartments)
            }
        }
        // Ids are collected in row order from learner rows only, so department rows never add an
        // id.
        val learnerIds = rows.filterIsInstance<MyTeamItem.Learner>().map { it.learner.id }
        return buildList {
            add(MyTeamItem.Filters(tabFilterItemMapper.map(filters)))
            add(MyTeamItem.Diagram(levelStatistics.progress, isAllLearningFilter = active.learning == LearningFilterState.Target.ALL))
            // The row's count is the sum of five attention counters: 2 overdue, 1 not passed, 0
            // expired, 3 expiring and 1 not visited give 7.
            add(needAttention(active.attentions, levelStatistics.attentions.let {
                it.overdue + it.notPassed + it.expiredCertificates + it.expiringCertificates + it.notVisitInPeriod
            }))
            // learnersCount comes from the statistics, not from the rows; showEmptyText is true
            // only when no department or learner row was built.
            add(
                MyTeamItem.Sort(
                    learnersCount = levelStatistics.employeeIds.size,
                    sortType = sortType,
                    showEmptyText = rows.isEmpty(),
                    isSortEnabled = true,
                    isGroupChatEnabled = myTeamListItemAddDelegate.isGroupChatEnabled(),
                    type = MyTeamItem.Sort.Type.MyTeam,
                    learnerIds = learnerIds,
                )
            )
            addAll(rows)
        }
    }

    /**
     * selectedAttentionTypeCount counts the selected kinds, independent of the count passed in.
     */
    private fun needAttention(attentions: List<AttentionFilter>, count: Int) = MyTeamItem.NeedAttention(
        attentionFilters = attentions,
        count = count,
        selectedAttentionTypeCount = attentions.count { it.isSelected },
        isImageVisible = imageFeatureToggle.isEnabled,
    )

    /** The department whose level is shown: the opened one, or the top when none (or a gone one) is opened. */
    private fun levelOwner(root: Department<Learner>, openedDepartment: DepartmentId?): Department<Learner> =
        root.find(openedDepartment) ?: root

    /**
     * Searches depth first in child order and returns the first department whose id matches, or
     * null when none does. A null id matches the receiver, so levelOwner then returns the top.
     */
    private fun Department<Learner>.find(id: DepartmentId?): Department<Learner>? =
        if (id == null || this.id == id) this else departments.firstNotNullOfOrNull { it.find(id) }

    private fun commonSupervisorState(department: Department<Learner>?, supervisors: List<Supervisor>) =
        myTeamListItemAddDelegate.supervisorState(department, supervisors)
}
