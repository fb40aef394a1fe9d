/*
 * Status shared by all three pickers; Error keeps the ApiResult error type, so the kind of failure
 * survives into the state.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state

import com.torleno.islearn.coreremote.result.ApiResult

/** Where a picker's list stands: not asked yet, on its way, shown, or failed (and why). */
sealed interface LoadingState {
    data object Init : LoadingState
    data object Loading : LoadingState
    data object Content : LoadingState
    data class Error(val type: ApiResult.ErrorType) : LoadingState
}
