package com.torleno.islearn.feature_new_employees_impl.ui.list.tabs

import com.torleno.islearn.feature_new_employees_impl.domain.DepartmentId

/** One tab per department that has new employees, in the order they first appear in the list. */
data class DepartmentTab(val departmentId: DepartmentId, val name: String)
