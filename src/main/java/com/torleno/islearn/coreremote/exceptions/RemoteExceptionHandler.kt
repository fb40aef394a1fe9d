/*
 * Checks isOffline before calling request, then runs request on the caller's thread and returns
 * its value. An HttpStatusException is not an IOException, so a refusal maps to UNKNOWN_ERROR.
 * Throwables that are not Exceptions pass through unwrapped.
 */
package com.torleno.islearn.coreremote.exceptions

import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coredomain.model.exceptions.DomainException

/**
 * Runs a blocking request and turns its failures into a DomainException, so repositories catch
 * one type: offline (before the request) and unreachable servers give NO_INTERNET, anything else
 * UNKNOWN_ERROR. A DomainException from the request passes unchanged.
 */
object RemoteExceptionHandler {

    operator fun <T> invoke(isOffline: Boolean, request: () -> T): T {
        if (isOffline) throw DomainException(DomainError.NO_INTERNET)
        return try {
            request()
        } catch (e: DomainException) {
            // Matched first so that a DomainException is never wrapped in another.
            throw e
        } catch (e: Exception) {
            throw DomainException(if (e.isConnectionFailure()) DomainError.NO_INTERNET else DomainError.UNKNOWN_ERROR, e)
        }
    }
}
