/*
 * The sealed hierarchy lets a when cover Success and Error without an else branch.
 */
package com.torleno.islearn.coreremote.result

/**
 * Outcome of a request made through RequestWrapper: the parsed data, or the kind of failure, so
 * gateways never throw to their callers.
 */
sealed class ApiResult<out T> {

    data class Success<out T>(val data: T) : ApiResult<T>()

    /**
     * Extending ApiResult<Nothing>, with T declared out, makes one Error assignable to any
     * ApiResult<T>.
     */
    data class Error(val errorType: ErrorType) : ApiResult<Nothing>()

    /**
     * A Throwable, so pagers can carry it as the error of a failed page. Screens tell only a
     * missing connection apart from every other failure.
     */
    sealed class ErrorType : Exception() {
        /** The device is offline or the server can't be reached. */
        object NoInternet : ErrorType() {
            /**
             * Exceptions are serializable; returning the object keeps a deserialized NoInternet
             * the same instance, and Unknown does the same.
             */
            private fun readResolve(): Any = NoInternet
        }

        /** The server answered with an error, or its answer could not be read. */
        object Unknown : ErrorType() {
            private fun readResolve(): Any = Unknown
        }
    }
}
