/*
 * Walks the department tree recursively to decide whether to offer the subordination filter,
 * comparing only functional supervisor ids with the user's uid.
 */
package com.torleno.islearn.feature_supervisor_dashboard_api

import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department

/**
 * The subordination filter is offered only when it can change the list: when the user supervises
 * some department of the team functionally. An unknown user gets no filter.
 */
fun <T> List<Department<T>>.isSubordinationTypeFilterEnabled(uid: UserUid?): Boolean {
    if (uid == null) return false
    // any gives false on an empty list and stops at the first hit. Each department's own ids are
    // checked before its sub-departments, and string values are compared because SupervisorId and
    // UserUid are different types.
    return any { department ->
        department.functionalSupervisorIds.any { it.value == uid.value } ||
            department.departments.isSubordinationTypeFilterEnabled(uid)
    }
}
