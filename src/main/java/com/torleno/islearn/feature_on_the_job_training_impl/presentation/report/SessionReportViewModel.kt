/*
 * Asks for the report's address and exposes the outcome as a state flow for the fragment. initArgs
 * must come first, because it stores the id that every later fetch and retry reuse. Each fetch
 * resets the state to INIT before a coroutine replaces it with the answer.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.presentation.report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.SessionId
import com.torleno.islearn.feature_on_the_job_training_impl.domain.useCase.GetSessionReportUrlUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * A finished session's report: the server renders it as a page whose address is asked for once the
 * session is known; the answer decides whether the page, the offline screen or the error screen shows.
 */
internal class SessionReportViewModel @Inject constructor(
    private val getSessionReportUrl: GetSessionReportUrlUseCase,
    private val navigator: IBaseBackNavigator,
) : ViewModel() {

    /**
     * Starts in INIT with no url, the same state every fetch resets to.
     */
    private val mState = MutableStateFlow(SessionReportState(null, SessionReportState.Type.INIT))

    val stateFlow: StateFlow<SessionReportState> get() = mState

    private var sessionId: SessionId? = null

    fun initArgs(sessionId: SessionId) {
        this.sessionId = sessionId
        fetch()
    }

    /** The error screens' retry asks for the same report again. */
    fun retry() = fetch()

    fun back() = navigator.back()

    private fun fetch() {
        // Before initArgs there is no id, so retry does nothing.
        val id = sessionId ?: return
        mState.value = SessionReportState(null, SessionReportState.Type.INIT)
        viewModelScope.launch {
            // NoInternet maps to NO_INTERNET and every other error type maps to SERVER_ERROR.
            // Earlier requests are not cancelled, so when two are in flight the one finishing last
            // sets the state.
            mState.value = when (val result = getSessionReportUrl(id)) {
                is ApiResult.Success -> SessionReportState(result.data, SessionReportState.Type.CONTENT)
                is ApiResult.Error -> SessionReportState(
                    null,
                    if (result.errorType == ApiResult.ErrorType.NoInternet) SessionReportState.Type.NO_INTERNET
                    else SessionReportState.Type.SERVER_ERROR
                )
            }
        }
    }
}

/** [url] is set only with [Type.CONTENT]. */
data class SessionReportState(val url: String?, val type: Type) {
    enum class Type { INIT, CONTENT, NO_INTERNET, SERVER_ERROR }
}
