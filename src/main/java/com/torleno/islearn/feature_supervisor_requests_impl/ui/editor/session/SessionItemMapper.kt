/*
 * Builds the session step's rows from the sessions of the chosen training. Sessions that have
 * already started are dropped. The chosen one gets a tick in its title, and the date and place
 * texts come from the shared SessionTextBuilder. A tap sends SelectSession with that session.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.session

import android.content.Context
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.RequestsEditorAction
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.SessionSelectionState
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.common.EditorRow
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.common.SessionTextBuilder
import javax.inject.Inject

/** The chosen training's sessions still to come, each with its date and free places; a tap picks one. */
class SessionItemMapper @Inject constructor(private val currentDateProvider: IThreeTenDateProvider) {

    fun map(
        context: Context,
        state: SessionSelectionState,
        textBuilder: SessionTextBuilder,
        accept: (RequestsEditorAction) -> Unit,
    ): List<EditorRow> {
        // The current time is read once per call, so every session is compared with the same
        // moment and all dates are shown in its zone.
        val now = currentDateProvider.currentZonedDateTime()
        // startDate is in epoch seconds. A session starting exactly now is dropped, and one with
        // no date is kept; for example, with now at 1000, a start of 1000 is dropped and a start
        // of 1001 is kept.
        return state.sessions.filter { it.startDate == null || it.startDate > now.toEpochSecond() }.map { session ->
            val title = if (session.id == state.selectedSession?.id) "✓ ${session.title}" else session.title
            EditorRow.SessionChoice(title, textBuilder.dateText(session, now.zone), textBuilder.capacityText(context, session)) {
                accept(RequestsEditorAction.SelectSession(session))
            }
        }
    }
}
