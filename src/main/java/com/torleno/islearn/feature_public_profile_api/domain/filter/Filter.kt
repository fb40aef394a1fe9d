/*
 * Carries the filter options the server offers. Supervisors and departments give the ids, and user
 * fields give the values, that a chosen selection holds in FilterIds.
 */
package com.torleno.islearn.feature_public_profile_api.domain.filter

import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusType
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.supervisor.Supervisor

/**
 * Everything the employee list can be filtered by, as the server offers it.
 */
data class Filter(
    val supervisors: List<Supervisor>,
    val coSupervisors: List<Supervisor>,
    val departments: List<Department>,
    val userFields: List<UserField>,
    val userLeaveStatuses: List<UserLeaveStatusType>
) {

    /**
     * A department as a filter option. parentId links the flat option list into a tree, and
     * searchRank, as in Supervisor, orders the matches of a search and is null outside one.
     */
    data class Department(
        val id: DepartmentId,
        val parentId: DepartmentId?,
        val name: String,
        val searchRank: Int? = null
    )

    /** A profile field and the values employees have in it. */
    data class UserField(
        val id: UserFieldId,
        val name: String,
        val values: List<String>,
        val searchRank: Int? = null
    )
}
