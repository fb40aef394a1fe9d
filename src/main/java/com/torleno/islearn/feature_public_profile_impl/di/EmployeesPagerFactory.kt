/*
 * Builds Pager instances over one shared EmployeesDataSource and coroutine context provider. Each
 * create call returns a new Pager, so paging state belongs to each caller while the data source
 * behind them is shared.
 */
package com.torleno.islearn.feature_public_profile_impl.di

import com.torleno.islearn.corefeature.pager.Pager
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_public_profile_api.domain.FilterIds
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import com.torleno.islearn.feature_public_profile_impl.data.EmployeesDataSource

/** A pager of its own for each department page, so pages stepped back to keep their lists. */
internal class EmployeesPagerFactory(
    private val employeesDataSource: EmployeesDataSource,
    private val coroutineContextProvider: CoroutineContextProvider,
) {
    fun create(): Pager<String, Employee, FilterIds> = Pager(employeesDataSource, coroutineContextProvider)
}
