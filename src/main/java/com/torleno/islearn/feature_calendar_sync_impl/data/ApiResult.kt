/*
 * Success carries the loaded value. Error carries only an ErrorType, and as an ApiResult<Nothing>
 * one Error fits a result of any type.
 */
package com.torleno.islearn.feature_calendar_sync_impl.data

/**
 * A calendar sync request's outcome, kept apart from the network layer's result so the screen
 * can tell a server's failure from a missing connection.
 */
sealed class ApiResult<out T> {

    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Error(val errorType: ErrorType) : ApiResult<Nothing>()
}
