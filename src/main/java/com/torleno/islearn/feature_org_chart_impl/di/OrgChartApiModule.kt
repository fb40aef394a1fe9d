package com.torleno.islearn.feature_org_chart_impl.di

import com.torleno.islearn.feature_org_chart_api.IOrgChartEventBus
import com.torleno.islearn.feature_org_chart_impl.ui.employeeList.EmployeeListAdapter
import com.torleno.islearn.feature_public_profile_api.domain.FilterIds
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import com.torleno.islearn.feature_public_profile_api.presentation.IFilterIdsFactory
import com.torleno.islearn.feature_public_profile_api.ui.IEmployeeListAdapterFactory
import dagger.Module
import dagger.Provides

/**
 * What the app component takes from the org chart feature. The event bus declares no member yet,
 * so it is a plain instance; the employee rows are the org chart's own list adapter.
 */
@Module
class OrgChartApiModule {

    @Provides
    fun employeeListAdapterFactory(): IEmployeeListAdapterFactory = object : IEmployeeListAdapterFactory {
        override fun create(onEmployeeClick: (Employee) -> Unit) = EmployeeListAdapter(onEmployeeClick)
    }

    /** The screens outside the chart have no chart filter: every selection is empty. */
    @Provides
    fun filterIdsFactory(): IFilterIdsFactory = object : IFilterIdsFactory {
        override fun createEmptyFilterIds(query: String) = FilterIds(
            departmentIds = emptySet(),
            supervisorIds = emptySet(),
            coSupervisorIds = emptySet(),
            leaveStatuses = emptySet(),
            query = query,
            userFields = emptyMap(),
            includeChildDepartments = false,
        )
    }

    @Provides
    fun orgChartEventBus(): IOrgChartEventBus = object : IOrgChartEventBus {}
}
