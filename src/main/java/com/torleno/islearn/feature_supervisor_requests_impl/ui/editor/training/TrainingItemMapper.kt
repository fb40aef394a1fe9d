/*
 * Builds the training picker's rows. Only trainings with at least one session not yet started are
 * kept, all measured against one "now" in epoch seconds. Each row is marked when its training id
 * matches the selected one, and a tap sends ChangeTrainingSelection with that mark.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.training

import com.torleno.islearn.coreutils.time.IThreeTenDateProvider
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Session
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.RequestsEditorAction
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.TrainingSelectionState
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.common.EditorRow
import javax.inject.Inject

/**
 * The training picker's rows: the trainings with a session still to come (a training whose
 * sessions all started is no use to request); one is chosen at a time.
 */
class TrainingItemMapper @Inject constructor(private val currentDateProvider: IThreeTenDateProvider) {

    fun map(state: TrainingSelectionState, accept: (RequestsEditorAction) -> Unit): List<EditorRow> {
        // The time is read once, so every training is judged against the same moment.
        val now = currentDateProvider.currentZonedDateTime().toEpochSecond()
        // A training with no sessions at all is dropped, since any on an empty list is false. For
        // example, with now at 1000 and sessions starting at 900 and at null, the null one counts,
        // so the training is kept.
        return state.trainings.filter { item -> item.training.sessions.any { it.isAhead(now) } }.map { item ->
            val isSelected = state.selectedTraining?.id == item.training.id
            EditorRow.ContentChoice(item.training.title, isSelected) {
                // The flag is the row's state before the tap, as in the learner picker.
                accept(RequestsEditorAction.ChangeTrainingSelection(item.training, isSelected))
            }
        }
    }

    /** A session with no date yet is still to come. */
    private fun Session.isAhead(now: Long) = startDate == null || startDate > now
}
