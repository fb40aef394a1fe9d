/*
 * Fetches the data the department screen needs from the server side. getDepartment feeds the
 * header and tab decision in DepartmentViewModel. getDepartments returns the flat list from which
 * DepartmentTreeStorage derives parent–child links.
 */
package com.torleno.islearn.feature_public_profile_impl.domain

import com.torleno.islearn.feature_public_profile_api.domain.department.Department
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentSummary
import com.torleno.islearn.feature_public_profile_api.domain.result.Result

/** A department's screen: the department itself, and every department to find its children in. */
interface IDepartmentGateway {

    suspend fun getDepartment(id: DepartmentId): Result<Department>

    /**
     * Each summary's parentId links it to its parent. A Result.Error here leaves the tree storage
     * unfilled.
     */
    suspend fun getDepartments(): Result<List<DepartmentSummary>>
}
