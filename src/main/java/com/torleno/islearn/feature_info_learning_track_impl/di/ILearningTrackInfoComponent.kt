/*
 * Keeps the learning track feature's Dagger component and its dependencies in static state. init
 * must run before any fragment injects itself or builds a view model. Until then, get throws
 * NeedInitializeDaggerComponentException, and reading dependencies throws as an uninitialized
 * lateinit does. A second init replaces both.
 */
package com.torleno.islearn.feature_info_learning_track_impl.di

import com.torleno.islearn.feature_info_learning_track_impl.ui.details.DetailsFragment
import dagger.Component
import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/** The learning track feature's component, held for the process once the app has set it up. */
@FeatureScope
@Component(dependencies = [ILearningTrackDependencies::class])
interface ILearningTrackInfoComponent {
    companion object {
        private var mComponent: ILearningTrackInfoComponent? = null

        /** The dependencies also stay at hand for the view models, which Dagger doesn't build. */
        lateinit var dependencies: ILearningTrackDependencies
            private set

        fun init(dependencies: ILearningTrackDependencies) {
            this.dependencies = dependencies
            mComponent = DaggerILearningTrackInfoComponent.builder()
                .iLearningTrackDependencies(dependencies).build()
        }

        fun get(): ILearningTrackInfoComponent =
            mComponent ?: throw NeedInitializeDaggerComponentException()
    }

    fun inject(detailsFragment: DetailsFragment)
}
