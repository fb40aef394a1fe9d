/*
 * Receives each send's outcome from the request use cases.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.domain.editor

/** Told how a send ended; the editor has closed by then, so this is the user's only word of it. */
interface IRequestsSentCallback {

    /**
     * True only for Result.Success.
     */
    fun onRequestsSent(isSuccess: Boolean)
}
