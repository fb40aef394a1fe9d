/*
 * Walks the rows once, gathering each unbroken stretch of same-kind sortable rows into a buffer.
 * When the stretch ends, it sorts the buffer with a comparator built from the SortType and emits
 * it. Each row that is neither a department nor a learner is copied through at its own position.
 * The comparator is built once per call.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping

import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardVersionProvider
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.SortType
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamItem
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.LearningFilterState
import javax.inject.Inject

/**
 * Orders the department rows among themselves and the learner rows among themselves, leaving the
 * rows above them (chips, diagram, attention, sort) where they are: by the share of learning
 * completed (for a filtered course, its progress), by head count, or those with the most
 * attention marks first; ties by name. The older dashboard keeps the server's order.
 */
class MyTeamSorter @Inject constructor(
    private val dashboardVersionProvider: IDashboardVersionProvider,
) {
    fun sort(
        items: List<MyTeamItem>,
        sortType: SortType,
        @Suppress("UNUSED_PARAMETER") learningFilterContent: LearningFilterState.Target,
    ): List<MyTeamItem> {
        if (dashboardVersionProvider.getVersion() == IDashboardVersionProvider.DashboardVersion.V1) return items
        val comparator = comparator(sortType)
        val result = mutableListOf<MyTeamItem>()
        // run holds the current stretch. flush appends it in sorted order and starts a new one; on
        // an empty run it appends nothing.
        var run = mutableListOf<MyTeamItem>()
        fun flush() {
            result += run.sortedWith(comparator)
            run = mutableListOf()
        }
        items.forEach { item ->
            val sortable = item is MyTeamItem.Department || item is MyTeamItem.Learner
            // A run ends at a row that cannot be sorted, or when a row's itemType differs from
            // that of the run's first row. For example, the rows Dept A, Dept B, Learner X,
            // Header, Learner Y give three separate sorts: [A, B], [X] and [Y], with Header kept
            // between them.
            if (!sortable || (run.isNotEmpty() && run.first().itemType != item.itemType)) flush()
            if (sortable) run += item else result += item
        }
        // The last flush emits the final run; without it, rows after the last break would be
        // dropped.
        flush()
        return result
    }

    private fun comparator(sortType: SortType): Comparator<MyTeamItem> {
        // Names compare by String's natural order, which is case-sensitive, so "Zed" comes before
        // "anna". Rows equal on both keys keep their input order, because sortedWith is stable.
        val byName = compareBy<MyTeamItem> { it.name() }
        return when (sortType) {
            SortType.INCREASE_LEARNING -> compareBy<MyTeamItem> { it.percent() }.then(byName)
            SortType.DECREASE_LEARNING -> compareByDescending<MyTeamItem> { it.percent() }.then(byName)
            SortType.INCREASE_LEARNERS_COUNT -> compareBy<MyTeamItem> { it.count() }.then(byName)
            SortType.DECREASE_LEARNERS_COUNT -> compareByDescending<MyTeamItem> { it.count() }.then(byName)
            SortType.NEED_ATTENTION -> compareByDescending<MyTeamItem> { it.attentions() }.then(byName)
        }
    }

    private fun MyTeamItem.name(): String = when (this) {
        is MyTeamItem.Department -> name
        is MyTeamItem.Learner -> learner.name
        else -> ""
    }

    /**
     * A missing percent counts as -1, so rows without one come first when sorting upward and last
     * when sorting downward.
     */
    private fun MyTeamItem.percent(): Int = when (this) {
        is MyTeamItem.Department -> status.percent ?: -1
        is MyTeamItem.Learner -> status.percent ?: -1
        else -> -1
    }

    /**
     * Every learner counts as 1, so under a count sort learners always tie and are ordered by
     * name.
     */
    private fun MyTeamItem.count(): Int = when (this) {
        is MyTeamItem.Department -> learnerCount
        else -> 1
    }

    /**
     * Adds up the counts on the labels; a row with no labels scores 0.
     */
    private fun MyTeamItem.attentions(): Int = when (this) {
        is MyTeamItem.Department -> attentionLabels.sumOf { it.count }
        is MyTeamItem.Learner -> attentionLabels.sumOf { it.count }
        else -> 0
    }
}
