/*
 * Pure functions that each return a changed copy of CourseSelectionState for one course-picker
 * result; nothing is kept between calls.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Course
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.CourseSelectionState
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.LoadingState
import javax.inject.Inject

class CourseSelectionStateMapper @Inject constructor() {

    fun loading(state: CourseSelectionState) = state.copy(loadingState = LoadingState.Loading)

    /**
     * A failed load drops the old rows, so courses from an earlier load are not left under the
     * error.
     */
    fun error(state: CourseSelectionState, type: ApiResult.ErrorType) =
        state.copy(loadingState = LoadingState.Error(type), items = emptyList())

    fun items(state: CourseSelectionState, items: List<CourseSelectionState.Item>) =
        state.copy(loadingState = LoadingState.Content, items = items)

    fun changeExpandedState(state: CourseSelectionState, categoryId: String) =
        state.copy(expandedCategoryIds = state.expandedCategoryIds.toggle(categoryId))

    fun changeSelection(state: CourseSelectionState, course: Course, isSelected: Boolean) = state.copy(
        selectedCourses = if (isSelected) {
            // isSelected is the current state. A chosen course is removed by id; otherwise it is
            // added, and distinctBy keeps one entry per id, so adding course A twice leaves one A.
            state.selectedCourses.filterNot { it.id == course.id }
        } else {
            (state.selectedCourses + course).distinctBy { it.id }
        }
    )
}
