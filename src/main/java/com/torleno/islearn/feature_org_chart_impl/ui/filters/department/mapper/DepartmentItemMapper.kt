/*
 * Walks the department tree depth-first and keeps sibling order; a collapsed node hides its whole
 * subtree. For example, A expanded over B (collapsed) and C gives the rows A at 0, B at 1 and C at
 * 1.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.filters.department.mapper

import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.department.DepartmentsNode

/** A row of the department filter: a department at its depth in the tree. */
data class DepartmentItem(val node: DepartmentsNode, val level: Int)

/** Lays the department tree out as rows: each department, then its children while it is expanded. */
class DepartmentItemMapper {

    fun map(nodes: List<DepartmentsNode>, level: Int = 0): List<DepartmentItem> =
        nodes.flatMap { node ->
            listOf(DepartmentItem(node, level)) + if (node.isExpanded) map(node.children, level + 1) else emptyList()
        }
}
