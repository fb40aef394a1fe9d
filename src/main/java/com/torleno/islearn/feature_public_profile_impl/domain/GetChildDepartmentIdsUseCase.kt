/*
 * Answers the ids of the departments under a given one from the tree storage, first filling the
 * storage from the gateway when it is empty.
 */
package com.torleno.islearn.feature_public_profile_impl.domain

import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.result.Result
import javax.inject.Inject

/** The departments under one, for a department's employee list that takes them in. */
class GetChildDepartmentIdsUseCase @Inject constructor(
    private val departmentGateway: IDepartmentGateway,
    private val departmentTreeStorage: DepartmentTreeStorage,
) {
    suspend operator fun invoke(id: DepartmentId): Result<List<DepartmentId>> {
        if (departmentTreeStorage.isEmpty) {
            // A failed fetch is returned as is and saves nothing, so the next call fetches again.
            when (val departments = departmentGateway.getDepartments()) {
                is Result.Success -> departmentTreeStorage.save(departments.data)
                is Result.Error -> return departments
            }
        }
        return Result.Success(departmentTreeStorage.getChildIds(id))
    }
}
