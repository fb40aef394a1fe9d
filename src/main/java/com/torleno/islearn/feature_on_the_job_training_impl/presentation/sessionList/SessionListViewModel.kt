package com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.TrainingSession
import com.torleno.islearn.feature_on_the_job_training_impl.domain.useCase.GetSessionListUseCase
import com.torleno.islearn.feature_on_the_job_training_impl.domain.useCase.NavigateToJobTrainingSessionUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The sessions the user reviews or is trained in, loaded when the screen opens; a session opens
 * where its state leads (a finished one's report, another's info).
 */
internal class SessionListViewModel @Inject constructor(
    private val getSessionList: GetSessionListUseCase,
    private val navigateToSession: NavigateToJobTrainingSessionUseCase,
) : ViewModel() {

    private val mState = MutableStateFlow(SessionListState(SessionListState.Type.LOADING, emptyList()))

    val stateFlow: StateFlow<SessionListState> get() = mState

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            mState.value = when (val result = getSessionList()) {
                is ApiResult.Success -> SessionListState(SessionListState.Type.CONTENT, result.data)
                is ApiResult.Error -> mState.value.copy(
                    type = if (result.errorType == ApiResult.ErrorType.NoInternet) SessionListState.Type.NO_INTERNET
                    else SessionListState.Type.SERVER_ERROR
                )
            }
        }
    }

    fun open(session: TrainingSession) {
        viewModelScope.launch { navigateToSession(session.id.value, session.checklist.name) }
    }
}

data class SessionListState(val type: Type, val sessions: List<TrainingSession>) {
    enum class Type { LOADING, CONTENT, NO_INTERNET, SERVER_ERROR }
}
