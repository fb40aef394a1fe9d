/*
 * Dagger component for the team dashboard, held in a static companion field: init builds it from
 * the outside dependencies and get hands it out. Code then either reads shared objects from its
 * accessors or calls inject on the root, learner and filter fragments. init must run before any of
 * these fragments injects, since get throws until then.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.di

import dagger.Component
import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.MultiViewModelFactory
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.ClearLearningDashboardCacheUseCase
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.root.DashboardSynchronizer
import com.torleno.islearn.feature_supervisor_dashboard_impl.navigation.IMyTeamNavigator
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.SupervisorRequestsFeatureFlagsProvider
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.SupervisorRequestFragmentProvider
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.learner.LearnerFragment
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.filters.FilterFragment
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.filters.learningFilters.LearningFilterFragment
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.root.MyTeamRootFragment

/**
 * The team dashboard's graph; the app builds it once with [init]. The team cache, the executor and
 * the synchronizer live as long as the component, shared by every screen of the feature and by
 * the on-the-job training tab (through the synchronizer).
 */
@FeatureScope
@Component(modules = [SupervisorDashboardModule::class], dependencies = [ISupervisorDashboardDependencies::class])
interface ISupervisorDashboardComponent {

    companion object {
        /**
         * A plain unsynchronized field; calling init again swaps in a new graph, so FeatureScope
         * objects from the old one stop being shared with new callers.
         */
        private var mComponent: ISupervisorDashboardComponent? = null

        fun init(dependencies: ISupervisorDashboardDependencies) {
            mComponent = DaggerISupervisorDashboardComponent.builder()
                .iSupervisorDashboardDependencies(dependencies)
                .build()
        }

        /**
         * Throws NeedInitializeDaggerComponentException when init hasn't run, so misuse fails at
         * once rather than leaving fields empty.
         */
        fun get(): ISupervisorDashboardComponent = mComponent ?: throw NeedInitializeDaggerComponentException()
    }

    val viewModelFactory: MultiViewModelFactory

    val dashboardSynchronizer: DashboardSynchronizer

    /**
     * Lets code outside the feature's screens clear the team cache the component holds.
     */
    val clearCacheUseCase: ClearLearningDashboardCacheUseCase

    val myTeamNavigator: IMyTeamNavigator

    val supervisorRequestsFeatureFlagsProvider: SupervisorRequestsFeatureFlagsProvider

    val supervisorRequestFragmentProvider: SupervisorRequestFragmentProvider

    fun inject(fragment: MyTeamRootFragment)

    fun inject(fragment: LearnerFragment)

    fun inject(fragment: FilterFragment)

    fun inject(fragment: LearningFilterFragment)
}
