/*
 * Failure kinds: two wrap an exception, and NoConnection carries no data.
 */
package com.torleno.islearn.feature_messaging_impl.app

sealed class Error {
    class ExceptionOccurred(val ex: Exception): Error()
    class ServerError(val ex: Exception): Error()
    object NoConnection: Error()
}
