/*
 * All screen state lives in one StateFlow and changes only by copy. The screen calls initArgs with
 * the ids, which stores them and starts a fetch. fetch runs the subclass's fetchImpl in
 * viewModelScope and writes either CONTENT with the address or an error type. retry runs the same
 * fetch again.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_competency_appraisal_impl.domain.downloading.DownloadFileUseCase
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.AppraisalReportUrl
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.EmployeeId
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.SessionId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The shared part of the report screens: they differ only in which address they ask for
 * ([fetchImpl]); the answer decides whether the page, the offline screen or the error screen shows.
 */
abstract class AppraisalReportViewModel(
    downloadFileUseCase: DownloadFileUseCase,
    private val navigator: IBaseBackNavigator,
    initialState: AppraisalReportState,
) : ViewModel() {

    private val mState = MutableStateFlow(initialState)

    /**
     * The read-only view the fragment renders from.
     */
    val stateFlow: StateFlow<AppraisalReportState> get() = mState

    /**
     * Read at call time, so fetchImpl sees the ids that initArgs stored just before.
     */
    protected val state: AppraisalReportState get() = mState.value

    /** The ids come from the screen's arguments; the report is asked for as soon as they are known. */
    fun initArgs(employeeId: EmployeeId, sessionId: SessionId) {
        mState.value = state.copy(employeeId = employeeId, sessionId = sessionId)
        // Each call starts another request, so a second initArgs asks for the report again.
        fetch()
    }

    /** The error screens' retry asks for the same report again. */
    fun retry() = fetch()

    fun back() = navigator.back()

    /**
     * Only the comparison model sets it, and it must do so before initArgs.
     */
    protected fun setSessionIdComparing(sessionIdComparing: SessionId) {
        mState.value = state.copy(sessionIdComparing = sessionIdComparing)
    }

    /**
     * Nothing cancels an earlier request; whichever finishes last writes the type. No loading type
     * is set, so on retry the error screen stays until the answer comes.
     */
    protected fun fetch() {
        viewModelScope.launch {
            val result = fetchImpl()
            // state is read after the answer arrives, so fields changed during the request are
            // kept. Example: an Error of NoInternet gives NO_INTERNET, and any other error gives
            // SERVER_ERROR; the address from an earlier success stays in the state.
            mState.value = when (result) {
                is ApiResult.Success -> state.copy(appraisalReportUrl = result.data, type = AppraisalReportState.Type.CONTENT)
                is ApiResult.Error -> state.copy(
                    type = if (result.errorType == ApiResult.ErrorType.NoInternet) {
                        AppraisalReportState.Type.NO_INTERNET
                    } else {
                        AppraisalReportState.Type.SERVER_ERROR
                    }
                )
            }
        }
    }

    /**
     * Called on every fetch, including retries; it reads its ids from state.
     */
    protected abstract suspend fun fetchImpl(): ApiResult<AppraisalReportUrl>
}
