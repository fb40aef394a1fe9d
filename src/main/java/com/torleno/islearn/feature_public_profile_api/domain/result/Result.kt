/*
 * Models an org chart outcome as data or one of two data-less errors, which the gateways and the
 * repository map ApiResult error types onto.
 */
package com.torleno.islearn.feature_public_profile_api.domain.result

/**
 * The outcome of an org chart request; an error says whether the connection or the server failed,
 * and the screen picks its message from that.
 */
sealed interface Result<out T> {

    data class Success<T>(val data: T) : Result<T>

    sealed interface Error : Result<Nothing> {

        object NoConnection : Error

        object Server : Error
    }
}
