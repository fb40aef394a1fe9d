/*
 * Loads the training sessions once on creation and again on each refresh, keeping the full list
 * privately and publishing only one side of it in a single state flow. A successful load replaces
 * the stored list and re-filters it with whichever side, trainee or reviewer, the state already
 * shows. A failed load changes only the state's type, so the list and side already shown stay as
 * they were. Filtering works on the stored list alone and never loads again, and opening a session
 * hands its id and checklist name to the navigation use case.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.TrainingSession
import com.torleno.islearn.feature_on_the_job_training_impl.domain.useCase.GetSessionListUseCase
import com.torleno.islearn.feature_on_the_job_training_impl.domain.useCase.NavigateToJobTrainingSessionUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The sessions the user reviews or is trained in, loaded when the screen opens and shown by the
 * user's part in them (the reviewer's sessions, which take in those they made, or the trainee's); a
 * session opens where its state leads (a finished one's report, another's info).
 */
internal class SessionListViewModel @Inject constructor(
    private val getSessionList: GetSessionListUseCase,
    private val navigateToSession: NavigateToJobTrainingSessionUseCase,
    private val userProvider: IUserProvider,
) : ViewModel() {

    /**
     * Starts in LOADING with no sessions and the reviewer's side, because asTrainee defaults to
     * false.
     */
    private val mState = MutableStateFlow(SessionListState(SessionListState.Type.LOADING, emptyList()))

    /**
     * The last successfully loaded list, unfiltered; every filter is applied to this list.
     */
    private var mSessions = emptyList<TrainingSession>()

    val stateFlow: StateFlow<SessionListState> get() = mState

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            // An error keeps the previous sessions and side and swaps only the type, so a failed
            // refresh after a good one still holds the old list.
            mState.value = when (val result = getSessionList()) {
                is ApiResult.Success -> {
                    mSessions = result.data
                    // The side is read from the current state, so a refresh keeps what filter
                    // chose last.
                    SessionListState(SessionListState.Type.CONTENT, shown(mState.value.asTrainee), mState.value.asTrainee)
                }
                is ApiResult.Error -> mState.value.copy(
                    type = if (result.errorType == ApiResult.ErrorType.NoInternet) SessionListState.Type.NO_INTERNET
                    else SessionListState.Type.SERVER_ERROR
                )
            }
        }
    }

    /** The trainee's sessions when [asTrainee], else the reviewer's. */
    fun filter(asTrainee: Boolean) {
        // The type is left as it is, so filtering while loading or after an error changes the list
        // without leaving that screen; before the first load it yields an empty list.
        mState.value = mState.value.copy(sessions = shown(asTrainee), asTrainee = asTrainee)
    }

    /**
     * A session belongs to the trainee's side when its employee is the current user: for user u1
     * and sessions of u1 and u2, true gives the u1 session and false gives the u2 one; with no
     * uid, any session whose employee id is not null falls on the reviewer's side.
     */
    private fun shown(asTrainee: Boolean) = mSessions.filter { (it.employee.id.value == userProvider.user.uid?.value) == asTrainee }

    fun open(session: TrainingSession) {
        viewModelScope.launch { navigateToSession(session.id.value, session.checklist.name) }
    }
}

/**
 * asTrainee records which side sessions was filtered for, so a reload can repeat it.
 */
data class SessionListState(val type: Type, val sessions: List<TrainingSession>, val asTrainee: Boolean = false) {
    enum class Type { LOADING, CONTENT, NO_INTERNET, SERVER_ERROR }
}
