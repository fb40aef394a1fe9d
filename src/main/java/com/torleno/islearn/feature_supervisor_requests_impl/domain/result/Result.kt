/*
 * Carries either data or an ApiResult error type.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.domain.result

import com.torleno.islearn.coreremote.result.ApiResult

/** The feature's own outcome type, so its screens tell a missing connection from other failures. */
sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    /**
     * Typed Nothing, so one Error fits a Result of any T.
     */
    data class Error(val type: ApiResult.ErrorType) : Result<Nothing>()
}
