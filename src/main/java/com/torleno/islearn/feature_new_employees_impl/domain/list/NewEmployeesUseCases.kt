/*
 * Thin wrappers over the repository: one exposes the cached list, and the other reloads it.
 */
package com.torleno.islearn.feature_new_employees_impl.domain.list

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_new_employees_impl.domain.INewEmployeesRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetNewEmployeesUseCase @Inject constructor(private val repository: INewEmployeesRepository) {
    /**
     * Returns the same flow each time, which emits again after any refresh that changes the list.
     */
    operator fun invoke(): Flow<List<Employee>> = repository.employees
}

class RefreshNewEmployeesUseCase @Inject constructor(private val repository: INewEmployeesRepository) {
    suspend operator fun invoke(): ApiResult<Unit> = repository.refresh()
}
