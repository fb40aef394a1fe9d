/*
 * Declares what the feature's screens take from Dagger and keeps one built instance in a
 * companion. init builds that instance from the host's dependencies, and get returns it.
 */
package com.torleno.islearn.feature_new_employees_impl.di

import com.torleno.islearn.feature_new_employees_impl.navigation.INewEmployeesNavigator
import com.torleno.islearn.feature_new_employees_impl.ui.profileForm.ProfileFormFragment
import dagger.Component
import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.MultiViewModelFactory
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/** One component per process for the new employees screens. */
@FeatureScope
@Component(modules = [NewEmployeesModule::class], dependencies = [INewEmployeesDependencies::class])
interface INewEmployeesComponent {

    /**
     * Builds the profile form view model and the list store by their class.
     */
    val viewModelFactory: MultiViewModelFactory

    /** The screens own navigation (the store only tells them where to go). */
    val navigator: INewEmployeesNavigator

    /**
     * Sets the fragment's avatar change provider and its insets provider.
     */
    fun inject(fragment: ProfileFormFragment)

    companion object {
        private var mComponent: INewEmployeesComponent? = null

        fun init(dependencies: INewEmployeesDependencies) {
            // Calling init again replaces the component, and with it the cached repository and its
            // list.
            mComponent = DaggerINewEmployeesComponent.builder()
                .iNewEmployeesDependencies(dependencies)
                .build()
        }

        // Throws until init has run, so any caller must come after init in startup order.
        fun get(): INewEmployeesComponent =
            mComponent ?: throw NeedInitializeDaggerComponentException()
    }
}
