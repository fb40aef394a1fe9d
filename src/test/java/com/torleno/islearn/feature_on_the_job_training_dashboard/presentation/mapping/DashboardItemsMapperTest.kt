/*
 * Feeds a fixed team through the real reducer and DashboardItemsMapper and reads back the rows'
 * order and contents. rows first reduces an UpdateList with the team onto the default state, then
 * folds in each extra Result, and maps the final state with no opened department. The search
 * mapper's subordination filter returns items unchanged, so no one is dropped on that account.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.mapping

import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.AttentionType
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Dashboard
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Employee
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.SortType
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.DashboardReducer
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.DashboardState
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.Result
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.item.DashboardItem
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.ItemsSubordinationFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.VisibleItemSearcher
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.VisibleItems
import org.junit.Assert.assertEquals
import org.junit.Test

class DashboardItemsMapperTest {

    private val mapper = DashboardItemsMapper(
        VisibleItemSearcher(),
        SearchItemsMapper(VisibleItemSearcher(), object : ItemsSubordinationFilter<Employee> {
            override fun filter(items: VisibleItems<Employee>, supervisors: List<Supervisor>, type: SubordinationTypeFilter) = items
        }, QueryConditionsMapper()),
        QueryConditionsMapper(),
    )

    /**
     * Root holds Ann 40, Ben without a result and Cat 90; Stock holds Dan 50; Tills holds Eve
     * without a result and Fay 70.
     */
    private val team = Department(
        "root", "Company", emptyList(), emptyList(),
        listOf(
            Department("a", "Stock", emptyList(), emptyList(), emptyList(), listOf(Employee("4", "Dan", null, null, 50, 1))),
            Department("b", "Tills", emptyList(), emptyList(), emptyList(), listOf(Employee("5", "Eve", null, null), Employee("6", "Fay", null, null, 70, 1))),
        ),
        listOf(Employee("1", "Ann", null, null, 40, 1), Employee("2", "Ben", null, null), Employee("3", "Cat", null, null, 90, 2)),
    )

    /**
     * Each result is applied to the state left by the previous one, in argument order.
     */
    private fun rows(vararg results: Result): List<DashboardItem> {
        var state = with(DashboardReducer()) { DashboardState.default().reduce(Result.UpdateList(Dashboard(listOf(team)), false)) }
        results.forEach { result -> state = with(DashboardReducer()) { state.reduce(result) } }
        return mapper.map(state, null)
    }

    /**
     * Keeps department and employee names only, dropping headers, diagrams and other rows.
     */
    private fun List<DashboardItem>.names() = mapNotNull { (it as? DashboardItem.Department)?.name ?: (it as? DashboardItem.Employee)?.employee?.name }

    @Test
    fun `rows without a result go last in either order`() {
        // By default Tills (Fay 70) precedes Stock (Dan 50) and Cat 90 precedes Ann 40;
        // RESULT_INCREASE flips both pairs, while Ben stays last either way.
        assertEquals(listOf("Tills", "Stock", "Cat", "Ann", "Ben"), rows().names())
        assertEquals(listOf("Stock", "Tills", "Ann", "Cat", "Ben"), rows(Result.Sort.Apply(SortType.RESULT_INCREASE)).names())
    }

    @Test
    fun `learners without a result narrow the rows to them and the departments holding some`() {
        // NO_RESULT keeps Ben from the root and Tills, which holds Eve; Stock has no such learner
        // and drops out.
        val rows = rows(Result.Filter.Root.ChangeAttentionSelection(AttentionType.NO_RESULT))

        assertEquals(listOf("Tills", "Ben"), rows.names())
        // Tills shows that one of its learners, Fay, is hidden by the filter.
        assertEquals(DashboardItem.Department.Type.HasHiddenEmployees(1), rows.filterIsInstance<DashboardItem.Department>().single().itemType)
        // Ben and Eve are the two needing attention; the diagram's (40 + 90 + 50 + 70) / 4 = 62.5
        // shows as 62.
        assertEquals(2, rows.filterIsInstance<DashboardItem.NeedAttention>().single().count)
        // The diagram still averages the whole level: 40, 90, 50 and 70.
        assertEquals(62, rows.filterIsInstance<DashboardItem.Diagram>().single().progress.result)
    }
}
