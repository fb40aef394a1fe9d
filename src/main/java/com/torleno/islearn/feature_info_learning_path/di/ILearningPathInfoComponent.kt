/*
 * Holds one component for the whole process. init stores the dependencies and builds the
 * component, and get hands the component to the fragments in onAttach. init must run before any
 * fragment attaches or any view model reads dependencies; otherwise get throws
 * NeedInitializeDaggerComponentException and reading dependencies throws
 * UninitializedPropertyAccessException.
 */
package com.torleno.islearn.feature_info_learning_path.di

import com.torleno.islearn.feature_info_learning_path.ui.LearningPathInfoFragment
import com.torleno.islearn.feature_info_learning_path.ui.details.DetailsFragment
import dagger.Component
import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/** The learning path feature's component, held for the process once the app has set it up. */
@FeatureScope
@Component(dependencies = [ILearningPathInfoDependencies::class])
interface ILearningPathInfoComponent {
    companion object {
        private var mComponent: ILearningPathInfoComponent? = null

        /** The dependencies also stay at hand for the view models, which Dagger doesn't build. */
        lateinit var dependencies: ILearningPathInfoDependencies
            private set

        /**
         * Calling init again replaces both values; fragments that were already injected keep what
         * they got.
         */
        fun init(dependencies: ILearningPathInfoDependencies) {
            this.dependencies = dependencies
            mComponent = DaggerILearningPathInfoComponent.builder()
                .iLearningPathInfoDependencies(dependencies).build()
        }

        fun get(): ILearningPathInfoComponent =
            mComponent ?: throw NeedInitializeDaggerComponentException()
    }

    fun inject(detailsFragment: DetailsFragment)

    fun inject(learningPathInfoFragment: LearningPathInfoFragment)
}
