/*
 * Dagger component of the supervisor requests feature, scoped with FeatureScope and fed by the
 * host's dependencies and the module. The companion keeps the single built component in a static
 * field. init must run before any screen calls get, or get throws
 * NeedInitializeDaggerComponentException. Screens then call the matching inject and take their
 * view models from viewModelFactory.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.di

import com.torleno.islearn.feature_supervisor_requests_impl.ui.SupervisorRequestFragment
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.course.CourseSelectionFragment
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.learner.LearnerSelectionFragment
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.session.SessionSelectionFragment
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.submit.SubmitFragment
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.training.TrainingSelectionFragment
import com.torleno.islearn.feature_supervisor_requests_impl.ui.learners.LearnerRequestsFragment
import com.torleno.islearn.feature_supervisor_requests_impl.ui.list.RequestsListFragment
import dagger.Component
import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.MultiViewModelFactory
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/** The supervisor requests graph; the host app builds it once with [init], the screens inject from [get]. */
@FeatureScope
@Component(modules = [SupervisorRequestsModule::class], dependencies = [ISupervisorRequestsDependencies::class])
interface ISupervisorRequestsComponent {

    companion object {
        /**
         * A plain var. Calling init again replaces the graph, so screens injected afterwards get
         * new FeatureScope instances while earlier ones keep the old ones.
         */
        private var mComponent: ISupervisorRequestsComponent? = null

        fun init(dependencies: ISupervisorRequestsDependencies) {
            mComponent = DaggerISupervisorRequestsComponent.builder()
                .iSupervisorRequestsDependencies(dependencies)
                .build()
        }

        /**
         * It cannot build a graph itself, because the dependencies reach it only through init.
         */
        fun get(): ISupervisorRequestsComponent = mComponent ?: throw NeedInitializeDaggerComponentException()
    }

    /**
     * One factory serves all the feature's view models.
     */
    val viewModelFactory: MultiViewModelFactory

    fun inject(requestsListFragment: RequestsListFragment)
    fun inject(learnerSelectionFragment: LearnerSelectionFragment)
    fun inject(courseSelectionFragment: CourseSelectionFragment)
    fun inject(trainingSelectionFragment: TrainingSelectionFragment)
    fun inject(sessionSelectionFragment: SessionSelectionFragment)
    fun inject(submitFragment: SubmitFragment)
    fun inject(learnerRequestsFragment: LearnerRequestsFragment)
    fun inject(supervisorRequestFragment: SupervisorRequestFragment)
}
