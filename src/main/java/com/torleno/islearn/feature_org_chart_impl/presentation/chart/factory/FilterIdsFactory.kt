/*
 * Builds FilterIds request objects for the employee list, either from the active filter selections
 * in the current ChartState or with no filters and only a text query. Both paths set
 * includeChildDepartments to false.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.factory

import com.torleno.islearn.feature_account_api.domain.users.UserFieldType
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.ChartState
import com.torleno.islearn.feature_public_profile_api.domain.FilterIds
import com.torleno.islearn.feature_public_profile_api.domain.filter.UserFieldId
import com.torleno.islearn.feature_public_profile_api.presentation.IFilterIdsFactory

import javax.inject.Inject

class FilterIdsFactory @Inject constructor() : IFilterIdsFactory {

    /**
     * getState is called twice, so the query comes from a second read of the state. The birth
     * months overwrite any Birthdate entry in the copied map. An empty month selection still adds
     * the Birthdate key, with an empty set.
     */
    fun createEmployeeListFilterIds(getState: () -> ChartState): FilterIds {
        val active = getState().employeeListState.filter.activeSelected
        val userFieldNames = active.userFieldNames.toMutableMap()
        // Selected birth months are passed as the Birthdate user field values
        userFieldNames[UserFieldId(UserFieldType.Birthdate.value)] =
            active.selectedMonths.map { it.toString() }.toSet()

        return FilterIds(
            departmentIds = active.selectedDepartmentIds,
            supervisorIds = active.selectedSupervisorIds,
            coSupervisorIds = active.selectedCoSupervisorIds,
            leaveStatuses = active.selectedLeaveStatuses,
            query = getState().employeeListState.query,
            userFields = userFieldNames,
            includeChildDepartments = false,
        )
    }

    /**
     * The text query is the only value carried here. Every id set and the user field map are
     * empty.
     */
    override fun createEmptyFilterIds(query: String): FilterIds {
        return FilterIds(
            departmentIds = emptySet(),
            supervisorIds = emptySet(),
            coSupervisorIds = emptySet(),
            leaveStatuses = emptySet(),
            query = query,
            userFields = emptyMap(),
            includeChildDepartments = false,
        )
    }
}
