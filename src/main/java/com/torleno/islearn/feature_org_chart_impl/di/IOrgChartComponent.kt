/*
 * Keeps the org chart's Dagger graph in a companion singleton. init builds the graph from the
 * host's dependencies and replaces any earlier one, and get returns the current graph or throws
 * when init has not run. The inject methods fill the fields of the diagram, employee list and
 * three filter fragments. The properties expose the view model factory, analytics events factory,
 * event bus, adapter factory and filter ID factory from the same graph.
 */
package com.torleno.islearn.feature_org_chart_impl.di

import com.torleno.islearn.feature_org_chart_impl.analytics.OrgChartEventsFactory
import com.torleno.islearn.feature_org_chart_impl.domain.OrgChartEventBus
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.factory.FilterIdsFactory
import com.torleno.islearn.feature_org_chart_impl.ui.chart.DiagramFragment
import com.torleno.islearn.feature_org_chart_impl.ui.chart.EmployeeListFragment
import com.torleno.islearn.feature_org_chart_impl.ui.employeeList.EmployeeListAdapterFactory
import com.torleno.islearn.feature_org_chart_impl.ui.filters.department.DepartmentFilterFragment
import com.torleno.islearn.feature_org_chart_impl.ui.filters.root.RootFilterFragment
import com.torleno.islearn.feature_org_chart_impl.ui.filters.userField.UserFieldFilterFragment
import dagger.Component
import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.MultiViewModelFactory
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/**
 * The org chart feature: the diagram, the employee list and the filter screens of one chart share
 * its store. The app inits it with its dependencies before the chart opens.
 */
@FeatureScope
@Component(modules = [OrgChartModule::class], dependencies = [IOrgChartDependencies::class])
interface IOrgChartComponent {

    companion object {
        /**
         * Null until the first init. Each init drops the previous graph, so FeatureScope objects,
         * such as the one event bus, are made anew in the next graph.
         */
        private var mComponent: IOrgChartComponent? = null

        fun init(dependencies: IOrgChartDependencies) {
            mComponent = DaggerIOrgChartComponent.builder()
                .iOrgChartDependencies(dependencies)
                .build()
        }

        /**
         * Callers that reach here before init, OrgChartApiModule.orgChartEventBus among them, get
         * NeedInitializeDaggerComponentException rather than a null.
         */
        fun get(): IOrgChartComponent = mComponent ?: throw NeedInitializeDaggerComponentException()
    }

    val viewModelFactory: MultiViewModelFactory
    val eventsFactory: OrgChartEventsFactory
    val eventBus: OrgChartEventBus
    val employeeListAdapterFactory: EmployeeListAdapterFactory
    val filterIdsFactory: FilterIdsFactory

    fun inject(fragment: DiagramFragment)
    fun inject(fragment: EmployeeListFragment)
    fun inject(fragment: DepartmentFilterFragment)
    fun inject(fragment: RootFilterFragment)
    fun inject(fragment: UserFieldFilterFragment)
}
