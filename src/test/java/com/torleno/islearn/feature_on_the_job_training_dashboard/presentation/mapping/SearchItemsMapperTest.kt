/*
 * Runs a name search through SearchItemsMapper over a small company tree and checks the rows
 * built. They are a sort header, then the matching learners and the departments holding them, in
 * tree order. Subordination filtering passes everything, filters are default and the sort is by
 * decreasing result. The query matches regardless of case, and a blank query yields only the
 * header showing its empty text.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.mapping

import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Employee
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.SortType
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.filter.FiltersState
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.item.DashboardItem
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeId
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.ItemsSubordinationFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.VisibleItemSearcher
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.VisibleItems
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchItemsMapperTest {

    private val allSubordinates = object : ItemsSubordinationFilter<Employee> {
        override fun filter(items: VisibleItems<Employee>, supervisors: List<Supervisor>, type: SubordinationTypeFilter) = items
    }

    private val mapper = SearchItemsMapper(VisibleItemSearcher(), allSubordinates, QueryConditionsMapper())

    private fun employee(id: String, name: String) = Employee(id, name, null, null)
    private fun department(id: String, name: String, departments: List<Department<Employee>>, employees: List<Employee>) =
        Department(id, name, emptyList(), emptyList(), departments, employees)

    /**
     * Joanna Smith is at the root, and Sales holds Anna Berg and Ivan Orlov; "anna" occurs in two
     * names and the department's, but not in Ivan's.
     */
    private val team = listOf(
        department(
            "root", "Company",
            listOf(department("sales", "Sales Anna's", emptyList(), listOf(employee("2", "Anna Berg"), employee("3", "Ivan Orlov")))),
            listOf(employee("1", "Joanna Smith"))
        )
    )

    /**
     * The id "2" passed here is the one the search marks as the current user, Anna Berg below.
     */
    private fun search(query: String) =
        mapper.map(query, team, emptyList(), FiltersState.Filters.default(), SortType.RESULT_DECREASE, null, "2", false)

    @Test
    fun `search finds matching rows in tree order under a header that counts them`() {
        val rows = search("ANNA")

        val header = rows[0] as DashboardItem.Sort
        // The header's count is 3 while its id list holds only the two matches, 1 and 2.
        assertEquals(3, header.employeeCount)
        assertEquals(listOf(EmployeeId("1"), EmployeeId("2")), header.employeeIds)
        assertEquals("Joanna Smith", (rows[1] as DashboardItem.Employee).employee.name)
        // Sales gets a row because it holds a match, with both its learners counted, while Ivan
        // gets no row of his own.
        val sales = rows[2] as DashboardItem.Department
        assertEquals(2, sales.employeeCount)
        assertEquals(DashboardItem.Department.Type.Search(breadCrumb = "", query = "ANNA"), sales.itemType)
        assertTrue((rows[3] as DashboardItem.Employee).isCurrentUser)
        assertEquals(4, rows.size)

        // Spaces only: the header alone comes back, with showEmptyText set.
        val blank = search("  ")
        assertEquals(1, blank.size)
        assertTrue((blank[0] as DashboardItem.Sort).showEmptyText)
    }
}
