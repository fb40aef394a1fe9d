/*
 * Supplies the supervisor dashboard's generic helpers typed for this feature's Employee: a
 * VisibleItemSearcher, built with no arguments, and an ItemsSubordinationFilter that changes
 * nothing. Neither provider has a scope annotation, so every injection gets a new instance. Each
 * binding here is made by a @Provides method, so the graph can supply these types with their
 * Employee type argument.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.di

import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Employee
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.IGlobalGroupingFeatureToggle
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.VisibleItemSearcher
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.ItemsSubordinationFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.VisibleItems
import dagger.Module
import dagger.Provides

/**
 * Bindings of the on-the-job training dashboard that need a type argument or a choice, which an
 * @Inject constructor can't give.
 */
@Module
class OnTheJobTrainingDashboardModule {

    /**
     * The toggle is taken because the generated factory hands it in; the shared searcher finds the
     * opened department's items the same way whichever grouping is on, so it doesn't read it.
     */
    @Provides
    fun provideVisibleItemSearcher(
        globalGroupingFeatureToggle: IGlobalGroupingFeatureToggle
    ): VisibleItemSearcher<Employee> = VisibleItemSearcher()

    /**
     * The server narrows the team by subordination before it answers, and this dashboard's
     * employees carry no supervisors to narrow by again, so a level passes as it is.
     */
    @Provides
    fun provideItemsSubordinationFilter(): ItemsSubordinationFilter<Employee> = object : ItemsSubordinationFilter<Employee> {
        // Returns the very VisibleItems it received, whatever the supervisors or the type. Even an
        // empty supervisor list leaves the items as they are, so the employee set the server sent
        // is never shortened here.
        override fun filter(items: VisibleItems<Employee>, supervisors: List<Supervisor>, type: SubordinationTypeFilter) = items
    }
}
