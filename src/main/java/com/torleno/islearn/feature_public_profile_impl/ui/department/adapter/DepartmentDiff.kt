/*
 * Names the parts of the department header that a rebind can target one by one.
 */
package com.torleno.islearn.feature_public_profile_impl.ui.department.adapter

/**
 * One changed part of the department header, so a new state rebinds only what changed instead of
 * the whole header.
 */
enum class DepartmentDiff {
    PRIMARY_COLOR,
    NAME,
    DESCRIPTION,
    EMPLOYEE_COUNT,
    SUPERVISOR,
    COSUPERVISOR,
    SELECTED_TAB
}
