package com.torleno.islearn.feature_on_the_job_training_dashboard.di

import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Employee
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.IGlobalGroupingFeatureToggle
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.VisibleItemSearcher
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
}
