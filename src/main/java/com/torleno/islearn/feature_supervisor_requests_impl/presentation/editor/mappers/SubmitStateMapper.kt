/*
 * Sets the submit step's two flags on a copy of SubmitState; each function changes one flag and
 * leaves the other as it was.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers

import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.SubmitState
import javax.inject.Inject

class SubmitStateMapper @Inject constructor() {

    fun setRequestWarning(state: SubmitState, isShown: Boolean) = state.copy(isRequestWarningShown = isShown)

    fun setCapacityError(state: SubmitState, isShown: Boolean) = state.copy(isCapacityErrorShown = isShown)
}
