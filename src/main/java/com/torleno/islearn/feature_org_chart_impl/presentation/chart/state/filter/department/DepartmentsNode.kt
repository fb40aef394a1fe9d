/*
 * The department filter keeps a tree; allNodes flattens it for search, selection and chips,
 * recomputing on every read.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.department

import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId

/** A department in the filter's tree, with the departments under it. */
data class DepartmentsNode(
    val id: DepartmentId,
    val name: String,
    val children: List<DepartmentsNode> = emptyList(),
    val isSelected: Boolean = false,
    val isExpanded: Boolean = false,
)

/**
 * The department filter; [previousSelectedIds] is the selection last applied, [search] follows the
 * query (null while it is empty) as a flat list of the matching departments.
 */
data class DepartmentFilterState(
    val nodes: List<DepartmentsNode> = emptyList(),
    val query: String = "",
    val previousSelectedIds: Set<DepartmentId> = emptySet(),
    val isCollapsed: Boolean = true,
) {
    /**
     * Preorder: a parent comes before its children, so [A[B, C]] flattens to A, B, C.
     */
    val allNodes: List<DepartmentsNode>
        get() = nodes.flatMap { it.withDescendants() }

    /**
     * Flat, so a matching child shows even when its parent does not match.
     */
    val search: List<DepartmentsNode>?
        get() = if (query.isEmpty()) null else allNodes.filter { it.name.contains(query, ignoreCase = true) }

    /**
     * Reads every depth; a selected child counts even under an unselected parent.
     */
    val selectedIds: Set<DepartmentId>
        get() = allNodes.filter { it.isSelected }.map { it.id }.toSet()

    private fun DepartmentsNode.withDescendants(): List<DepartmentsNode> =
        listOf(this) + children.flatMap { it.withDescendants() }
}
