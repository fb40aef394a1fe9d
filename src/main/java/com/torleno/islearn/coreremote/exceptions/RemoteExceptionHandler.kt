package com.torleno.islearn.coreremote.exceptions

import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coredomain.model.exceptions.DomainException
import java.io.IOException

/**
 * Runs a blocking request and lets only [DomainException] out, so callers that are not coroutine
 * gateways (the account's sign-in) catch one type: no connection as NO_INTERNET, anything else
 * as UNKNOWN_ERROR.
 */
object RemoteExceptionHandler {

    operator fun <T> invoke(isOffline: Boolean, request: () -> T): T {
        if (isOffline) throw DomainException(DomainError.NO_INTERNET)
        return try {
            request()
        } catch (e: DomainException) {
            throw e
        } catch (e: Exception) {
            throw DomainException(if (e.isConnectionFailure()) DomainError.NO_INTERNET else DomainError.UNKNOWN_ERROR, e)
        }
    }
}
