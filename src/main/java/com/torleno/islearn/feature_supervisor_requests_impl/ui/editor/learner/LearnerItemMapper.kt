/*
 * Turns the learner picker's state into rows for the editor list, and wires each row's tap to send
 * an action back through accept. Department rows always appear and toggle their expanded state. A
 * learner row appears only while its departmentId is in expandedDepartmentIds, so the output
 * follows the order of state.items with closed departments' learners left out.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.learner

import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.RequestsEditorAction
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.LearnerSelectionState
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.common.EditorRow
import javax.inject.Inject

/** The learner picker's rows: every department, and the learners of the opened ones; a tap toggles. */
class LearnerItemMapper @Inject constructor(private val imageLoader: IImageLoader) {

    fun map(state: LearnerSelectionState, accept: (RequestsEditorAction) -> Unit): List<EditorRow> = state.items.mapNotNull { item ->
        when (item) {
            is LearnerSelectionState.Item.DepartmentItemState -> EditorRow.Group(item.name, item.id in state.expandedDepartmentIds) {
                accept(RequestsEditorAction.ChangeDepartmentExpandedState(item.id))
            }
            is LearnerSelectionState.Item.LearnerItemState -> if (item.departmentId in state.expandedDepartmentIds) {
                // Selection is matched by id, not by object, so a learner whose other fields
                // differ still counts as ticked; an empty selectedLearners ticks nobody.
                val isSelected = state.selectedLearners.any { it.id == item.learner.id }
                EditorRow.LearnerChoice(item.learner, isSelected, imageLoader) {
                    // The action carries the selection as it was when the row was built, not the
                    // new one; the submit step sends true to take a learner out, the same meaning.
                    accept(RequestsEditorAction.ChangeLearnerSelection(item.learner, isSelected))
                }
            } else {
                null
            }
        }
    }
}
