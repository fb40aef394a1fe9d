/*
 * Turns the course picker's state into rows and turns each row's tap into an editor action sent
 * through the given accept.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.course

import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.RequestsEditorAction
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.CourseSelectionState
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.common.EditorRow
import javax.inject.Inject

/** The course picker's rows: every category, and the courses of the opened ones; a tap toggles. */
class CourseItemMapper @Inject constructor() {

    /**
     * Keeps the order of state.items, so a category's courses must follow it there to appear under
     * it. For example, with expanded ids {7}, a course whose categoryId is 7 becomes a row, and
     * one with 3 is dropped by mapNotNull.
     */
    fun map(state: CourseSelectionState, accept: (RequestsEditorAction) -> Unit): List<EditorRow> = state.items.mapNotNull { item ->
        when (item) {
            is CourseSelectionState.Item.CategoryItemState -> EditorRow.Group(item.title, item.id in state.expandedCategoryIds) {
                accept(RequestsEditorAction.ChangeCategoryExpandedState(item.id))
            }
            is CourseSelectionState.Item.CourseItemState -> if (item.categoryId in state.expandedCategoryIds) {
                // A course counts as selected when any chosen course has the same id, whatever
                // object holds it.
                val isSelected = state.selectedCourses.any { it.id == item.course.id }
                EditorRow.ContentChoice(item.course.title, isSelected) {
                    // isSelected is captured when the rows are built, so the action states whether
                    // the course was selected before the tap.
                    accept(RequestsEditorAction.ChangeCourseSelection(item.course, isSelected, fromList = true))
                }
            } else {
                null
            }
        }
    }
}
