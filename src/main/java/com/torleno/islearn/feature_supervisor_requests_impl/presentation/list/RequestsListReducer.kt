/*
 * Folds each RequestsListResult into the next RequestsListState by copying the current state and
 * changing only the fields that result carries.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.list

import com.torleno.islearn.coreui.viewmodel.mvi.IReducer
import javax.inject.Inject

class RequestsListReducer @Inject constructor() : IReducer<RequestsListResult, RequestsListState> {

    /**
     * Every result kind is handled, so the reducer is total. Update marks content as loaded but
     * leaves selectedLearner alone. SelectLearner leaves loading alone, so choosing a learner
     * while an error shows keeps the error.
     */
    override fun RequestsListState.reduce(result: RequestsListResult): RequestsListState = when (result) {
        RequestsListResult.SetProgress -> copy(loading = RequestsListState.Loading.Progress)
        is RequestsListResult.SetError -> copy(loading = RequestsListState.Loading.Error(result.type))
        is RequestsListResult.Update -> copy(
            loading = RequestsListState.Loading.Content,
            requests = result.requests,
            filter = result.filter,
            summaries = result.summaries,
            learnerRequests = result.learnerRequests,
        )
        is RequestsListResult.SelectLearner -> copy(selectedLearner = result.learner, learnerRequests = result.learnerRequests)
    }
}
