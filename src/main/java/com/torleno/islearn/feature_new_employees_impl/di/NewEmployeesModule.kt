/*
 * Supplies the list store's starting state, with a new object made for each store, so no two
 * stores start from the same instance.
 */
package com.torleno.islearn.feature_new_employees_impl.di

import com.torleno.islearn.feature_new_employees_impl.presentation.list.NewEmployeesState
import dagger.Module
import dagger.Provides

@Module
class NewEmployeesModule {

    /** Every new employees screen starts loading, on the all tab, with the gallery closed. */
    @Provides
    fun provideInitialState(): NewEmployeesState = NewEmployeesState()
}
