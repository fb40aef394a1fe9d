package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state

/**
 * The last step: [isRequestWarningShown] when some learners have such a request already,
 * [isCapacityErrorShown] when the session has fewer places than learners at sending.
 */
data class SubmitState(
    val isRequestWarningShown: Boolean = false,
    val isCapacityErrorShown: Boolean = false,
)
