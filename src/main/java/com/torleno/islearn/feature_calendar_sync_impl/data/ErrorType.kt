/*
 * Failure kinds the gateway reports in place of the remote ones.
 */
package com.torleno.islearn.feature_calendar_sync_impl.data

enum class ErrorType {
    NO_INTERNET,
    /** The server answered, but without the link asked for. */
    SERVER_ERROR,
    UNKNOWN,
}
