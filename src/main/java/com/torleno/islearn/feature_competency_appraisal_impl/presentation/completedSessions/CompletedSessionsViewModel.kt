/*
 * init records the employee once and loads the list. On success, if nothing is picked yet, the
 * first session is picked, which fetches its radar. select toggles the picked list and fetches the
 * radar of the last pick, dropping answers that arrive too late. The open actions read the picks
 * to build screens. All state goes through one StateFlow with update.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.presentation.completedSessions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseNavigator
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_competency_appraisal_impl.domain.ICompetencyAppraisalRepository
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.CompletedSession
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.EmployeeId
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.SessionId
import com.torleno.islearn.feature_competency_appraisal_impl.navigation.AppraisalComparisonReportScreen
import com.torleno.islearn.feature_competency_appraisal_impl.navigation.CompetencyDetailReportScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * An employee's finished appraisal sessions. The last picked session shows its radar and opens its
 * detail report; two picked sessions open their comparison, the earlier picked as the old one.
 */
class CompletedSessionsViewModel(
    private val repository: ICompetencyAppraisalRepository,
    private val navigator: IBaseNavigator,
) : ViewModel() {

    /** [sessions] is null till loaded; [selected] holds at most two sessions, in the order picked. */
    data class State(
        val sessions: List<CompletedSession>? = null,
        val selected: List<SessionId> = emptyList(),
        val radarUrl: String? = null,
        val error: ApiResult.ErrorType? = null,
    )

    /**
     * Every change goes through update or copy, so fields not named in a change keep their values.
     */
    private val mState = MutableStateFlow(State())
    val state: StateFlow<State> get() = mState

    /**
     * Null until init; every action below returns early until then.
     */
    private var employeeId: EmployeeId? = null

    /** Only the first call counts: the model outlives the view, which calls it again when recreated. */
    fun init(employeeId: EmployeeId) {
        if (this.employeeId != null) return
        this.employeeId = employeeId
        load()
    }

    /**
     * Also serves as retry: a success clears the error and keeps the current picks.
     */
    fun load() {
        val employee = employeeId ?: return
        viewModelScope.launch {
            when (val result = repository.getCompletedSessions(employee)) {
                is ApiResult.Success -> {
                    mState.update { it.copy(sessions = result.data, error = null) }
                    // Only when nothing is picked, so a reload keeps the user's picks; an empty
                    // list picks nothing.
                    if (mState.value.selected.isEmpty()) result.data.firstOrNull()?.let { select(it.id) }
                }
                is ApiResult.Error -> mState.update { it.copy(error = result.errorType) }
            }
        }
    }

    /** Picking a picked session unpicks it; a third pick drops the earliest. */
    fun select(id: SessionId) {
        val employee = employeeId ?: return
        // Example: [] pick a gives [a]; then b gives [a, b]; then c gives [a, b, c], and
        // takeLast(2) leaves [b, c]; picking b again leaves [c].
        val selected = mState.value.selected.let { if (id in it) it - id else (it + id).takeLast(2) }
        // The radar is cleared at once, so the previous session's radar does not show for the new
        // pick.
        mState.update { it.copy(selected = selected, radarUrl = null) }
        // Unpicking the only pick leaves nothing to show and sends no request.
        val shown = selected.lastOrNull() ?: return
        viewModelScope.launch {
            // Quickly picking a and then b can bring a's answer after b's; the check on arrival
            // ignores it. Errors are written whatever the pick.
            when (val result = repository.getCompetencyRadarUrl(employee, shown)) {
                is ApiResult.Success -> mState.update { state ->
                    if (state.selected.lastOrNull() == shown) state.copy(radarUrl = result.data.url) else state
                }
                is ApiResult.Error -> mState.update { it.copy(error = result.errorType) }
            }
        }
    }

    fun openDetailReport() {
        val employee = employeeId ?: return
        val session = mState.value.selected.lastOrNull() ?: return
        // The screen takes bare id strings.
        navigator.openScreen(CompetencyDetailReportScreen(employee.value, session.value))
    }

    fun openComparison() {
        val employee = employeeId ?: return
        // Index 0 is the earlier pick (old) and index 1 the later (current); with fewer than two
        // picks nothing opens. Example: picks [a, b] give old a and current b.
        val (old, current) = mState.value.selected.takeIf { it.size == 2 } ?: return
        // The current session goes before the old one.
        navigator.openScreen(AppraisalComparisonReportScreen(employee.value, current.value, old.value))
    }
}
