/*
 * Holds the course picker's rows, load status, expanded categories and chosen courses as immutable
 * values that the mapper replaces through copy.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state

import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Course

/** The course picker: categories, each followed by its courses; several courses may be chosen. */
data class CourseSelectionState(
    val loadingState: LoadingState = LoadingState.Init,
    val items: List<Item> = emptyList(),
    val expandedCategoryIds: Set<String> = emptySet(),
    val selectedCourses: List<Course> = emptyList(),
) {
    sealed interface Item {
        data class CategoryItemState(val id: String, val title: String) : Item

        /**
         * categoryId links a course row to its header, and expandedCategoryIds is keyed by the
         * same id.
         */
        data class CourseItemState(val course: Course, val categoryId: String) : Item
    }
}
