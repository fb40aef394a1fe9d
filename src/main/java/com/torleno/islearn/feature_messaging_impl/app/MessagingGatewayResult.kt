/*
 * Holds the outcome of a gateway call: non-null data on success, or a MessagingGatewayError.
 * Because T is declared out, one Error fits any result type.
 */
package com.torleno.islearn.feature_messaging_impl.app

sealed class MessagingGatewayResult<out T> {
    class Success<T : Any>(val data: T): MessagingGatewayResult<T>()
    class Error(val error: MessagingGatewayError): MessagingGatewayResult<Nothing>()
}
