/*
 * Holds the learner picker's state as immutable values, which the mappers replace with copies.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state

import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Learner

/**
 * The learner picker: departments and their learners as one flat list ([Item.level] gives the
 * depth); a department's learners show while it is in [expandedDepartmentIds].
 */
data class LearnerSelectionState(
    val loadingState: LoadingState = LoadingState.Init,
    val items: List<Item> = emptyList(),
    val expandedDepartmentIds: Set<String> = emptySet(),
    val selectedLearners: List<Learner> = emptyList(),
) {
    sealed interface Item {
        /**
         * Root departments are level 0 and each step down adds one, so learners sit one level
         * below their department.
         */
        val level: Int

        data class DepartmentItemState(val id: String, val name: String, override val level: Int) : Item

        /**
         * departmentId names the department the learner was listed under, and is matched against
         * expandedDepartmentIds.
         */
        data class LearnerItemState(val learner: Learner, val departmentId: String, override val level: Int) : Item
    }
}
