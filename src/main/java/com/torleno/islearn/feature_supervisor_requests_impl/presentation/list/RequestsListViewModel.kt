/*
 * Wires the list's reducer and executor into one Store that starts from
 * RequestsListState.default(), and exposes a single feature toggle to the screen.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.list

import com.torleno.islearn.coreui.viewmodel.mvi.Store
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import javax.inject.Inject

/** The requests list and the opened learner's requests, one store for both screens. */
class RequestsListViewModel @Inject constructor(
    reducer: RequestsListReducer,
    executor: RequestsListExecutor,
    private val emptyListImageFeatureToggle: IEmptyListImageFeatureToggle,
) : Store<RequestsListState, RequestsListAction, RequestsListEvent, RequestsListResult>(
    executor = executor,
    reducer = reducer,
    initialState = RequestsListState.default(),
) {
    /**
     * Read from the toggle on every access rather than cached, so a change in the toggle shows on
     * the next read.
     */
    val isEmptyListImageShown: Boolean get() = emptyListImageFeatureToggle.isEnabled
}
