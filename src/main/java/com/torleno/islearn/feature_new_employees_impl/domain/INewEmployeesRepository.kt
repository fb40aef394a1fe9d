/*
 * The domain's view of the data layer: a live employee list plus three suspend calls that report
 * failures as ApiResult errors.
 */
package com.torleno.islearn.feature_new_employees_impl.domain

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_new_employees_impl.domain.list.Employee
import com.torleno.islearn.feature_new_employees_impl.domain.profileForm.ProfileForm
import com.torleno.islearn.feature_new_employees_impl.domain.profileForm.ProfileFormDraft
import kotlinx.coroutines.flow.Flow

interface INewEmployeesRepository {
    /** The last list the server sent; empty until the first refresh. */
    val employees: Flow<List<Employee>>

    /**
     * Success carries nothing, because new data arrives through employees.
     */
    suspend fun refresh(): ApiResult<Unit>

    suspend fun getProfileForm(): ApiResult<ProfileForm>

    suspend fun sendProfileForm(draft: ProfileFormDraft): ApiResult<Unit>
}
