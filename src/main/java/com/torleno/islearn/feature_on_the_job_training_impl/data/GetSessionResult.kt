/*
 * Gives callers either a success with the parsed data or a single SERVER_ERROR case that carries
 * no detail of the cause.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.data

/** A session's load outcome; its own type, so a session's callers need not know ApiResult. */
sealed interface GetSessionResult<out T> {

    data class Success<out T>(val data: T) : GetSessionResult<T>

    enum class Error : GetSessionResult<Nothing> {
        SERVER_ERROR,
    }
}
