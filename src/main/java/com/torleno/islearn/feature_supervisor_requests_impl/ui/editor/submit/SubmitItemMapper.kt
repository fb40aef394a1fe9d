/*
 * Lays out the summary of the request before it is sent. The first part shows what is requested
 * and depends on the editor's source; it is followed by the learners header and one row per
 * selected learner. For courses, each selected course gets a row whose tap sends
 * ChangeCourseSelection. For a training, its title and, once one is picked, its session are shown
 * with no action. All rows go into one mutable list in display order.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.submit

import android.content.Context
import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider
import com.torleno.islearn.feature_supervisor_requests_impl.R
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.IEditorSource
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.RequestsEditorAction
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.RequestsEditorState
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.common.EditorRow
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.common.SessionTextBuilder
import javax.inject.Inject

/**
 * The last step's rows: what is requested (the courses, or the training with its session) and for
 * whom; a learner or a course can still be taken out here.
 */
class SubmitItemMapper @Inject constructor(
    private val imageLoader: IImageLoader,
    private val currentDate: IThreeTenDateProvider,
) {

    fun map(
        context: Context,
        state: RequestsEditorState,
        textBuilder: SessionTextBuilder,
        accept: (RequestsEditorAction) -> Unit,
    ): List<EditorRow> {
        val rows = mutableListOf<EditorRow>()
        // The source decides which content part comes first; the learners part below is added in
        // both cases.
        when (state.source) {
            is IEditorSource.Course -> {
                rows += EditorRow.Header(context.getString(R.string.supervisor_requests_course_header))
                state.courseSelectionState.selectedCourses.forEach { course ->
                    rows += EditorRow.SelectedContent(course.title) {
                        // The row passes the course as selected and as not coming from the list;
                        // as the class comment says, a tap here takes the course out.
                        accept(RequestsEditorAction.ChangeCourseSelection(course, isSelected = true, fromList = false))
                    }
                }
            }
            is IEditorSource.Training -> {
                val training = state.trainingSelectionState
                rows += EditorRow.Header(context.getString(R.string.supervisor_requests_submit_learning))
                // The click handler is null, so the training title is for reading only; with no
                // training chosen, the row is left out.
                training.selectedTraining?.let { rows += EditorRow.SelectedContent(it.title, null) }
                training.sessionSelectionState?.selectedSession?.let { session ->
                    rows += EditorRow.Header(context.getString(R.string.supervisor_requests_session_header))
                    // The session row uses a handler that does nothing and reuses the choice row
                    // only for its look. Dates use the provider's time zone, because nothing is
                    // filtered by time here.
                    rows += EditorRow.SessionChoice(
                        session.title, textBuilder.dateText(session, currentDate.timeZone()), textBuilder.capacityText(context, session)
                    ) {}
                }
            }
        }
        // The learners header is added even when no learner is selected, so an empty selection
        // shows the header with nothing under it.
        rows += EditorRow.Header(context.getString(R.string.supervisor_requests_learner_header))
        state.learnerSelectionState.selectedLearners.forEach { learner ->
            rows += EditorRow.SelectedLearner(learner, imageLoader) {
                // true means the learner is selected now, the same meaning the picker sends, so a
                // tap takes that learner out.
                accept(RequestsEditorAction.ChangeLearnerSelection(learner, isSelected = true))
            }
        }
        return rows
    }
}
