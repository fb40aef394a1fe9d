/*
 * Loads a session's summary into a state flow and runs the screen's actions against it. initArgs
 * must come first, because it keeps the id that load, edit and startReview reuse; without it they
 * do nothing. load and startReview each run in a coroutine and update the state by copying its
 * latest value, so the flags they touch coexist. Both of them set the shared isError.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionInfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torleno.islearn.feature_on_the_job_training_impl.data.GetSessionResult
import com.torleno.islearn.feature_on_the_job_training_impl.data.GetSessionUrlResult
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.SessionId
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.SessionSummary
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.TrainingSession
import com.torleno.islearn.feature_on_the_job_training_impl.domain.useCase.GetSessionSummaryUseCase
import com.torleno.islearn.feature_on_the_job_training_impl.domain.useCase.GetSessionViewUrlUseCase
import com.torleno.islearn.feature_on_the_job_training_impl.navigation.IOnTheJobTrainingNavigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * A session not finished yet: its checklist, trainee and state; starting the review opens the
 * session's page on the server, whose address is asked for only then. It may be edited or repeated,
 * and the trainee's finished sessions on the checklist open their reports.
 */
internal class SessionInfoViewModel @Inject constructor(
    private val getSessionSummary: GetSessionSummaryUseCase,
    private val getSessionViewUrl: GetSessionViewUrlUseCase,
    private val navigator: IOnTheJobTrainingNavigator,
) : ViewModel() {

    /**
     * Starts with isLoading true and no summary, before any request has begun.
     */
    private val mState = MutableStateFlow(SessionInfoState(null, isLoading = true, isStarting = false, isError = false))

    val stateFlow: StateFlow<SessionInfoState> get() = mState

    private var sessionId: SessionId? = null

    fun initArgs(sessionId: SessionId) {
        this.sessionId = sessionId
        load()
    }

    fun load() {
        val id = sessionId ?: return
        // Keeps the summary from an earlier load and clears a previous error while the new load
        // runs.
        mState.value = mState.value.copy(isLoading = true, isError = false)
        viewModelScope.launch {
            // Copies mState.value after the call, so a change made meanwhile, such as isStarting,
            // is kept; an error leaves the old summary in place.
            mState.value = when (val result = getSessionSummary(id)) {
                is GetSessionResult.Success -> mState.value.copy(summary = result.data, isLoading = false)
                is GetSessionResult.Error -> mState.value.copy(isLoading = false, isError = true)
            }
        }
    }

    /** A finished session's report, as the session list opens it. */
    fun openReport(session: TrainingSession) = navigator.openSessionReport(session.id, session.checklist.name)

    /** The session's edit, or a new session like it when [isRepeat]. */
    fun edit(isRepeat: Boolean) {
        // Without an id, nothing opens.
        sessionId?.let { navigator.openSessionEdit(it, isRepeat) }
    }

    fun startReview() {
        val id = sessionId ?: return
        // Marks the address request as running; loading is not blocked meanwhile.
        mState.value = mState.value.copy(isStarting = true)
        viewModelScope.launch {
            // The address is asked for only here. Success opens the web page, and an error sets
            // the same isError as a failed load.
            when (val result = getSessionViewUrl(id)) {
                is GetSessionUrlResult.Success -> navigator.openSessionView(id, result.data)
                is GetSessionUrlResult.Error -> mState.value = mState.value.copy(isError = true)
            }
            // Runs after either outcome, including after navigation has opened the page.
            mState.value = mState.value.copy(isStarting = false)
        }
    }
}

/** [summary] once loaded; [isStarting] while the session's page address is asked for. */
data class SessionInfoState(val summary: SessionSummary?, val isLoading: Boolean, val isStarting: Boolean, val isError: Boolean)
