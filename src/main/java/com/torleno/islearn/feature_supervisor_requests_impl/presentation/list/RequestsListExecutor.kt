/*
 * Handles the sent-requests list's actions by calling the repository and use cases and reducing
 * results into RequestsListState. Refresh and a successful cancel both go through load, which
 * fetches the whole list and passes it to update. update is the one place that recomputes the
 * filtered summary and the opened learner's requests from a list and a filter. A failed cancel
 * only emits CancelFailed and leaves the state alone, while a failed load reduces SetError.
 * getState is read again after each suspension, so results rest on the latest state.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.list

import com.torleno.islearn.coreui.viewmodel.mvi.Executor
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_supervisor_requests_api.ISupervisorRequestsNavigator
import com.torleno.islearn.feature_supervisor_requests_impl.domain.learners.FilterLearnerRequestsSummaryUseCase
import com.torleno.islearn.feature_supervisor_requests_impl.domain.learners.FilterLearnerRequestsUseCase
import com.torleno.islearn.feature_supervisor_requests_impl.domain.requests.CancelRequestUseCase
import com.torleno.islearn.feature_supervisor_requests_impl.domain.requests.IRequestListRepository
import com.torleno.islearn.feature_supervisor_requests_impl.domain.requests.RequestStatusFilter
import com.torleno.islearn.feature_supervisor_requests_impl.domain.requests.SentRequest
import com.torleno.islearn.feature_supervisor_requests_impl.domain.result.Result
import javax.inject.Inject

/**
 * Loads the sent requests and keeps the rows and the opened learner's requests in step with the
 * status filter; after a cancel the list is loaded again, as the server now holds it.
 */
class RequestsListExecutor @Inject constructor(
    private val repository: IRequestListRepository,
    private val cancelRequest: CancelRequestUseCase,
    private val filterSummary: FilterLearnerRequestsSummaryUseCase,
    private val filterLearnerRequests: FilterLearnerRequestsUseCase,
    private val navigator: ISupervisorRequestsNavigator,
    private val coroutineContextProvider: CoroutineContextProvider,
) : Executor<RequestsListState, RequestsListAction, RequestsListEvent, RequestsListResult>() {

    override suspend fun execute(action: RequestsListAction, getState: () -> RequestsListState) {
        when (action) {
            RequestsListAction.Refresh -> load(getState)
            is RequestsListAction.SetFilter -> update(getState(), getState().requests, action.filter)
            is RequestsListAction.OpenLearner -> {
                val state = getState()
                // The learner's requests are filtered before the result is reduced, so the learner
                // screen opened next starts with them under the current filter.
                reduce(RequestsListResult.SelectLearner(action.learner, filterLearnerRequests(state.requests, action.learner.id, state.filter)))
                navigator.openLearnerRequests()
            }
            is RequestsListAction.CancelRequest -> when (val result = cancelRequest(action.request.id)) {
                is Result.Success -> load(getState)
                is Result.Error -> event(RequestsListEvent.CancelFailed(result.type))
            }
        }
    }

    private suspend fun load(getState: () -> RequestsListState) {
        // Progress shows only when the list is empty, so a reload after a cancel keeps the old
        // rows visible until the new ones arrive.
        if (getState().requests.isEmpty()) reduce(RequestsListResult.SetProgress)
        when (val result = repository.getRequests()) {
            is Result.Success -> update(getState(), result.data, getState().filter)
            is Result.Error -> reduce(RequestsListResult.SetError(result.type))
        }
    }

    private fun update(state: RequestsListState, requests: List<SentRequest>, filter: RequestStatusFilter) {
        // With no learner opened, the learner list is empty rather than null.
        val learnerRequests = state.selectedLearner?.let { filterLearnerRequests(requests, it.id, filter) }.orEmpty()
        reduce(RequestsListResult.Update(requests, filter, filterSummary(requests, filter), learnerRequests))
    }
}
