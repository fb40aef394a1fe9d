/*
 * Resolves the opened department id to the level the screen lists. It searches the tree from the
 * root on every call and caches nothing.
 */
package com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.DepartmentId

/**
 * Finds what the opened level of the department tree shows.
 */
class VisibleItemSearcher<T> {

    /**
     * The items of the department with [departmentId] anywhere under [root] (depth first, the
     * first match wins); the root's own items when no department is opened or the id is not in
     * the tree any more.
     */
    fun findItems(departmentId: DepartmentId?, root: Department<T>): VisibleItems<T> {
        val opened = departmentId?.let { root.find(it) } ?: root
        return VisibleItems(opened.departments, opened.employees)
    }

    private fun Department<T>.find(departmentId: DepartmentId): Department<T>? {
        // The root itself is tested first, so passing the root's own id gives the root's level.
        if (id == departmentId) return this
        for (department in departments) {
            // The return inside let leaves find, not just the lambda, so the walk stops at the
            // first match.
            department.find(departmentId)?.let { return it }
        }
        return null
    }
}
