/*
 * Defines the list's state and the messages around it. Actions come in from the screen, results
 * carry changes to the reducer, and events are one-off signals back to the UI. State starts from
 * default(): progress, no rows, filter ANY and no learner selected. Update replaces the list-side
 * fields together, while SelectLearner sets only the opened learner and that learner's requests.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.list

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_supervisor_requests_impl.domain.learners.LearnerRequestsSummary
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Learner
import com.torleno.islearn.feature_supervisor_requests_impl.domain.requests.RequestStatusFilter
import com.torleno.islearn.feature_supervisor_requests_impl.domain.requests.SentRequest

/**
 * The supervisor's sent requests: the rows per learner the [filter] lets through, and, once a
 * learner is opened, that learner's requests. The list and the learner's screen share this state.
 */
data class RequestsListState(
    val loading: Loading,
    val requests: List<SentRequest>,
    val filter: RequestStatusFilter,
    val summaries: List<LearnerRequestsSummary>,
    val selectedLearner: Learner?,
    val learnerRequests: List<SentRequest>,
) {
    /**
     * Exactly one of three phases. Error keeps the ApiResult error type so the screen can tell
     * kinds of failure apart.
     */
    sealed interface Loading {
        data object Progress : Loading
        data object Content : Loading
        data class Error(val type: ApiResult.ErrorType) : Loading
    }

    companion object {
        /**
         * Starts in Progress, so the screen shows loading before the first Update. A null
         * selectedLearner means no learner is opened.
         */
        fun default() = RequestsListState(Loading.Progress, emptyList(), RequestStatusFilter.ANY, emptyList(), null, emptyList())
    }
}

/**
 * What the screen asks the store to do. These never reach the reducer directly.
 */
sealed interface RequestsListAction {
    data object Refresh : RequestsListAction
    data class SetFilter(val filter: RequestStatusFilter) : RequestsListAction
    data class OpenLearner(val learner: Learner) : RequestsListAction
    data class CancelRequest(val request: SentRequest) : RequestsListAction
}

sealed interface RequestsListEvent {
    /** The request stayed: the server refused to cancel it, or could not be reached. */
    data class CancelFailed(val type: ApiResult.ErrorType) : RequestsListEvent
}

/**
 * The only way state changes: the reducer turns each result into a copy of the state.
 */
sealed interface RequestsListResult {
    data object SetProgress : RequestsListResult
    data class SetError(val type: ApiResult.ErrorType) : RequestsListResult
    /**
     * Carries the whole list side at once, so requests, filter, summaries and learnerRequests
     * never disagree after it is applied.
     */
    data class Update(
        val requests: List<SentRequest>,
        val filter: RequestStatusFilter,
        val summaries: List<LearnerRequestsSummary>,
        val learnerRequests: List<SentRequest>,
    ) : RequestsListResult
    /**
     * The learner and that learner's requests arrive together, so the learner screen cannot show
     * another learner's rows.
     */
    data class SelectLearner(val learner: Learner, val learnerRequests: List<SentRequest>) : RequestsListResult
}
