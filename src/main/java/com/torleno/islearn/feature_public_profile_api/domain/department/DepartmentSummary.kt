package com.torleno.islearn.feature_public_profile_api.domain.department

/**
 * A department in lists: the parent links the flat list into a tree, and the matching count is
 * set only when a filter applies.
 */
data class DepartmentSummary(
    val id: DepartmentId,
    val name: String,
    val color: String?,
    val parentId: DepartmentId? = null,
    val matchingEmployeeCount: Int? = null
)
