/*
 * A Dagger module that lets the app graph expose org chart objects under public API types. The
 * adapter factory and filter ID factory are built anew on every call; the event bus is read from
 * the org chart component instead.
 */
package com.torleno.islearn.feature_org_chart_impl.di

import com.torleno.islearn.feature_org_chart_api.IOrgChartEventBus
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.factory.FilterIdsFactory
import com.torleno.islearn.feature_org_chart_impl.ui.employeeList.EmployeeListAdapter
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import com.torleno.islearn.feature_public_profile_api.presentation.IFilterIdsFactory
import com.torleno.islearn.feature_public_profile_api.ui.IEmployeeListAdapterFactory
import dagger.Module
import dagger.Provides

/**
 * What the app component takes from the org chart feature. The event bus and the filter factory are the chart's own (the
 * bus the very one the chart's store listens to); the employee rows are the org chart's own list adapter.
 */
@Module
class OrgChartApiModule {

    @Provides
    fun employeeListAdapterFactory(): IEmployeeListAdapterFactory = object : IEmployeeListAdapterFactory {
        override fun create(onEmployeeClick: (Employee) -> Unit) = EmployeeListAdapter(onEmployeeClick)
    }

    @Provides
    fun filterIdsFactory(): IFilterIdsFactory = FilterIdsFactory()

    /**
     * Reads the org chart singleton, so asking the app graph for IOrgChartEventBus before
     * IOrgChartComponent.init throws. After a new chart graph is built, later requests return that
     * graph's bus.
     */
    @Provides
    fun orgChartEventBus(): IOrgChartEventBus = IOrgChartComponent.get().eventBus
}
