/*
 * Builds the department filter's tree by grouping the list by parent once and then walking down
 * recursively from the roots.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers

import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.department.DepartmentsNode
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.filter.Filter

import javax.inject.Inject

/**
 * The server lists departments flat, each naming its parent; the filter shows them as a tree. A
 * department whose parent is not in the list is a root.
 */
class DepartmentsNodeMapper @Inject constructor() {

    fun map(departments: List<Filter.Department>): List<DepartmentsNode> {
        val ids = departments.map { it.id }.toSet()
        // A parent id that is not in the list becomes the null key, the same as having no parent,
        // so such departments join the roots.
        val byParent = departments.groupBy { it.parentId?.takeIf { id -> id in ids } }
        fun build(parent: DepartmentId?, seen: Set<DepartmentId>): List<DepartmentsNode> =
            byParent[parent].orEmpty().filter { it.id !in seen }.map {
                DepartmentsNode(it.id, it.name, build(it.id, seen + it.id))
            }
        return build(null, emptySet())
    }
}
