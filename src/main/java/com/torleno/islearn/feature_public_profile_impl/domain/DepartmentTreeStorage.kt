/*
 * Caches which departments sit directly under which, built once from the flat department list. It
 * answers any department's descendants from memory. GetChildDepartmentIdsUseCase fills it through
 * save only while isEmpty is true, and reads it back through getChildIds.
 */
package com.torleno.islearn.feature_public_profile_impl.domain

import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentSummary
import javax.inject.Inject

/**
 * The department list, kept for as long as the feature lives, so that moving from department to
 * department does not load the whole list again.
 */
class DepartmentTreeStorage @Inject constructor() {

    /**
     * Parent id to direct child ids, or null before the first save. It is replaced whole on each
     * save, and volatile, so a reader on another coroutine thread sees either the old map or the
     * new one.
     */
    @Volatile
    private var children: Map<DepartmentId, List<DepartmentId>>? = null

    /**
     * After a save of an empty list the map is empty but not null, so this turns false and no
     * further load is attempted.
     */
    val isEmpty: Boolean
        get() = children == null

    fun save(departments: List<DepartmentSummary>) {
        // Top-level departments, those with no parentId, appear only as keys of nothing. Example:
        // summaries A(null), B(A), C(A), D(B) give {A: [B, C], B: [D]}.
        children = departments.filter { it.parentId != null }.groupBy({ it.parentId!! }, { it.id })
    }

    /** Every department under [id], at any depth. */
    fun getChildIds(id: DepartmentId): List<DepartmentId> {
        // Before any save there is no tree, so the answer is empty rather than an error.
        val tree = children ?: return emptyList()
        val result = mutableListOf<DepartmentId>()
        var level = tree[id].orEmpty()
        while (level.isNotEmpty()) {
            // Walks one level per pass and skips ids already collected and the start id itself, so
            // a loop in the parent links ends instead of running forever. With {A: [B, C], B:
            // [D]}, getChildIds(A) gives [B, C] and then [D], returning [B, C, D].
            val next = level.filter { it !in result && it != id }
            result += next
            level = next.flatMap { tree[it].orEmpty() }
        }
        return result
    }
}
