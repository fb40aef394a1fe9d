/*
 * Checks the visible-item searcher that the Dagger module provides, obtained through the module's
 * factory with a toggle whose members all keep their defaults. The searcher is asked for a
 * department id in a small tree. It must return that department's own employees however deep it
 * sits, and fall back to the root when the id is null or absent.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.di

import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Employee
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.IGlobalGroupingFeatureToggle
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import org.junit.Assert.assertEquals
import org.junit.Test
import javax.inject.Provider

class OnTheJobTrainingDashboardModuleTest {

    /**
     * Uses the id as the name too, so departments here differ by id alone.
     */
    private fun department(id: String, employees: List<Employee>, departments: List<Department<Employee>> = emptyList()) =
        Department(id, id, emptyList(), emptyList(), departments, employees)

    @Test
    fun providedSearcherShowsTheOpenedDepartmentOrTheRoot() {
        val ann = Employee("1", "Ann", null, null)
        val bob = Employee("2", "Bob", null, "Engineer")
        val sales = department("sales", listOf(bob))
        val root = department("root", listOf(ann), listOf(department("hr", emptyList(), listOf(sales))))
        val searcher = OnTheJobTrainingDashboardModule_ProvideVisibleItemSearcherFactory.create(
            OnTheJobTrainingDashboardModule(),
            Provider { object : IGlobalGroupingFeatureToggle {} }
        ).get()

        // sales sits two levels down, under hr, and still comes back with only Bob.
        assertEquals(listOf(bob), searcher.findItems("sales", root).employees)
        // Both a null id and one not in the tree give the root's own employees, Ann, not those of
        // its sub-departments.
        assertEquals(listOf(ann), searcher.findItems(null, root).employees)
        assertEquals(listOf(ann), searcher.findItems("missing", root).employees)
    }
}
