/*
 * Sits between the gateway and the use cases. It maps JSON through DataMapper into domain types
 * and passes errors through unchanged. Only refresh changes state: it replaces the whole cached
 * list, and every collector of employees then receives the new list.
 */
package com.torleno.islearn.feature_new_employees_impl.data

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_new_employees_impl.domain.INewEmployeesRepository
import com.torleno.islearn.feature_new_employees_impl.domain.list.Employee
import com.torleno.islearn.feature_new_employees_impl.domain.profileForm.ProfileForm
import com.torleno.islearn.feature_new_employees_impl.domain.profileForm.ProfileFormDraft
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/** Keeps the last employee list in memory, so the list and the gallery show the same people. */
class NewEmployeesRepository @Inject constructor(
    private val gateway: NewEmployeesGateway,
    private val mapper: DataMapper,
) : INewEmployeesRepository {

    private val mEmployees = MutableStateFlow<List<Employee>>(emptyList())

    /**
     * A read-only view, so only refresh writes the list; a new collector gets the current value at
     * once.
     */
    override val employees: Flow<List<Employee>> = mEmployees.asStateFlow()

    /**
     * On error the cached list stays as it was, and the gateway's error is returned as is.
     */
    override suspend fun refresh(): ApiResult<Unit> =
        when (val result = gateway.getEmployees()) {
            is ApiResult.Success -> {
                mEmployees.value = with(mapper) { result.data.asEmployees() }
                ApiResult.Success(Unit)
            }
            is ApiResult.Error -> result
        }

    override suspend fun getProfileForm(): ApiResult<ProfileForm> =
        when (val result = gateway.getProfileForm()) {
            is ApiResult.Success -> ApiResult.Success(with(mapper) { result.data.toForm() })
            is ApiResult.Error -> result
        }

    /**
     * The draft is mapped to JSON before the call, and nothing comes back but success or the
     * error.
     */
    override suspend fun sendProfileForm(draft: ProfileFormDraft): ApiResult<Unit> =
        gateway.sendProfileForm(with(mapper) { draft.toJson() })
}
