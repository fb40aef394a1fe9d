/*
 * Keeps the feature's single Dagger graph in a static slot. init builds the graph from the host's
 * dependencies, and get returns it or throws NeedInitializeDaggerComponentException when init has
 * not run. Through the graph the host reaches the ViewModel factory, both fragment providers, the
 * cache-clearing use case and the gateway, and inject fills the fragment's fields. Feature-scoped
 * objects belong to the stored component, so a second init replaces them with new ones.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.di

import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.ClearOnTheJobTrainingDashboardCacheUseCase
import com.torleno.islearn.feature_on_the_job_training_dashboard.ui.DashboardFragment
import com.torleno.islearn.feature_on_the_job_training_api.IOnTheJobTrainingDashboardFragmentProvider
import com.torleno.islearn.feature_on_the_job_training_api.IOnTheJobTrainingEmployeeListFragmentProvider
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.IDashboardGateway
import dagger.Component
import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.MultiViewModelFactory
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/**
 * The on-the-job training dashboard's graph; the host app builds it once with [init]. The cache and
 * the executor live as long as the component, so the tab shows its last list again when reopened.
 */
@FeatureScope
@Component(
    modules = [OnTheJobTrainingDashboardModule::class, IOnTheJobTrainingDashboardBinding::class],
    dependencies = [IOnTheJobTrainingDashboardDependencies::class]
)
interface IOnTheJobTrainingDashboardComponent {

    companion object {
        /**
         * Null until init runs; a later init overwrites it and drops the previous graph.
         */
        private var mComponent: IOnTheJobTrainingDashboardComponent? = null

        fun init(dependencies: IOnTheJobTrainingDashboardDependencies) {
            mComponent = DaggerIOnTheJobTrainingDashboardComponent.builder()
                .iOnTheJobTrainingDashboardDependencies(dependencies)
                .build()
        }

        fun get(): IOnTheJobTrainingDashboardComponent = mComponent ?: throw NeedInitializeDaggerComponentException()
    }

    val viewModelFactory: MultiViewModelFactory

    val dashboardFragmentProvider: IOnTheJobTrainingDashboardFragmentProvider

    /** A learner's training sessions, for the learner's page on the team dashboard. */
    val employeeListFragmentProvider: IOnTheJobTrainingEmployeeListFragmentProvider

    val clearCacheUseCase: ClearOnTheJobTrainingDashboardCacheUseCase

    val dashboardGateway: IDashboardGateway

    fun inject(fragment: DashboardFragment)
}
