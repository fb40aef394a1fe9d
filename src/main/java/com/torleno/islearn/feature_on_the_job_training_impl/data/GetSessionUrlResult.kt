/*
 * Wraps either the parsed URL answer or SERVER_ERROR, the only failure this type distinguishes.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.data

/** The outcome of asking for a session's web address. */
sealed interface GetSessionUrlResult<out T> {

    data class Success<out T>(val data: T) : GetSessionUrlResult<T>

    enum class Error : GetSessionUrlResult<Nothing> {
        SERVER_ERROR,
    }
}
