/*
 * Three gateways the chart executor reads data through. The filter and department calls suspend
 * and return an ApiResult that is either a success or an error; the diagram address is returned at
 * once without suspending.
 */
package com.torleno.islearn.feature_org_chart_impl.domain

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentSummary
import com.torleno.islearn.feature_public_profile_api.domain.filter.Filter

/** The filters on offer for the employee list. */
interface IFiltersGateway {
    suspend fun getFilters(): ApiResult<Filter>
}

/** All departments, flat, which the diagram's search matches by name. */
interface IDepartmentsGateway {
    suspend fun getDepartments(): ApiResult<List<DepartmentSummary>>
}

/** Where the diagram page of the signed-in user's account lies. */
interface IDiagramGateway {
    fun getDiagramUrl(): String
}
