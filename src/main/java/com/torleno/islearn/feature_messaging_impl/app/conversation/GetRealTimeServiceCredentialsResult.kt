/*
 * Result of requesting real-time service credentials: success carries the credentials, and failure
 * carries a nested MessagingError that tells which kind of problem occurred.
 */
package com.torleno.islearn.feature_messaging_impl.app.conversation

import com.torleno.islearn.feature_messaging_impl.domain.RealTimeServiceCredentials

sealed class GetRealTimeServiceCredentialsResult {

    class Success(val data: RealTimeServiceCredentials) : GetRealTimeServiceCredentialsResult()
    class Error(val error: MessagingError) : GetRealTimeServiceCredentialsResult()

    sealed class MessagingError {
        object NoConnection : MessagingError()

        /**
         * Keeps the caught exception so callers can inspect it.
         */
        class ExceptionOccurred(val ex: Exception) : MessagingError()
        object Unknown : MessagingError()
    }
}
