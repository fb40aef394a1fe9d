/*
 * Keeps the feature's Dagger component in a companion-held field. init builds it from the host's
 * dependencies. get returns it, or throws NeedInitializeDaggerComponentException if init has not
 * run. The component exposes the view model factory, the fragment provider and two mappers, and
 * injects the avatar and department fragments.
 */
package com.torleno.islearn.feature_public_profile_impl.di

import com.torleno.islearn.feature_public_profile_impl.ui.department.DepartmentFragment
import com.torleno.islearn.feature_public_profile_impl.ui.employee.EmployeeAvatarFragment
import com.torleno.islearn.feature_public_profile_impl.ui.employee.UserLeaveStatusUiMapper
import com.torleno.islearn.feature_public_profile_impl.ui.filters.common.UserFieldStringMapper
import com.torleno.islearn.feature_public_profile_impl.ui.profile.PublicProfileFragmentProvider
import dagger.Component
import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.MultiViewModelFactory
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/**
 * The public profile feature: the colleague, department and avatar screens. The app inits it with
 * its dependencies before any of them opens.
 */
@FeatureScope
@Component(modules = [PublicProfileModule::class], dependencies = [IPublicProfileDependencies::class])
internal interface IPublicProfileComponent {

    companion object {
        /**
         * Each init replaces this with a new component, so FeatureScope objects from the previous
         * one are not reused.
         */
        private var mComponent: IPublicProfileComponent? = null

        fun init(dependencies: IPublicProfileDependencies) {
            mComponent = DaggerIPublicProfileComponent.builder()
                .iPublicProfileDependencies(dependencies)
                .build()
        }

        /**
         * get never builds the component itself, so a missing init fails here with a named
         * exception rather than a null.
         */
        fun get(): IPublicProfileComponent = mComponent ?: throw NeedInitializeDaggerComponentException()
    }

    val viewModelFactory: MultiViewModelFactory
    val fragmentProvider: PublicProfileFragmentProvider
    val userFieldStringMapper: UserFieldStringMapper
    val userLeaveStatusUiMapper: UserLeaveStatusUiMapper

    fun inject(employeeAvatarFragment: EmployeeAvatarFragment)
    fun inject(departmentFragment: DepartmentFragment)
}
