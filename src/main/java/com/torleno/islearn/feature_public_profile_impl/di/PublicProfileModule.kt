/*
 * Supplies the public profile feature's starting screen states and its employees pager factory to
 * the Dagger graph. None of the provide methods carries a scope annotation, so every injection
 * calls them again. Each screen's view model therefore starts from its own empty state, and each
 * builds its own pager from the one factory handed to it.
 */
package com.torleno.islearn.feature_public_profile_impl.di

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_public_profile_impl.data.EmployeesDataSource
import com.torleno.islearn.feature_public_profile_impl.presentation.department.DepartmentState
import com.torleno.islearn.feature_public_profile_impl.presentation.employee.EmployeeState
import com.torleno.islearn.feature_public_profile_impl.presentation.profile.state.PublicProfileState
import dagger.Module
import dagger.Provides

/** The starting states of the feature's screens and the pager maker of its department pages. */
@Module
internal class PublicProfileModule {

    /**
     * A new empty PublicProfileState on every call, so no two injections share state.
     */
    @Provides
    fun provideState(): PublicProfileState = PublicProfileState()

    /**
     * Empty on purpose: DepartmentViewModel.open fills in the id, the access flag and the sheet
     * flag later.
     */
    @Provides
    fun provideDepartmentState(): DepartmentState = DepartmentState()

    /** Nobody is open yet; whether the one opened may be reported is decided when they are. */
    @Provides
    fun provideEmployeeState(userProvider: IUserProvider): EmployeeState = EmployeeState()

    /**
     * Hands out the factory rather than a pager, so every DepartmentViewModel creates its own
     * pager while all of them read through the same data source and coroutine contexts.
     */
    @Provides
    fun provideEmployeesPagerFactory(
        employeesDataSource: EmployeesDataSource,
        coroutineContextProvider: CoroutineContextProvider,
    ): EmployeesPagerFactory = EmployeesPagerFactory(employeesDataSource, coroutineContextProvider)
}
