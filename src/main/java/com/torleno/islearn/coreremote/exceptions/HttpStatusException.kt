package com.torleno.islearn.coreremote.exceptions

import java.io.IOException

/**
 * The server was reached and refused the request; unlike a transport IOException this is not a
 * connection problem.
 */
class HttpStatusException(val code: Int, message: String) : RuntimeException("HTTP $code: $message")

/** True when the failure means the server could not be reached at all. */
internal fun Throwable.isConnectionFailure(): Boolean = this is IOException
