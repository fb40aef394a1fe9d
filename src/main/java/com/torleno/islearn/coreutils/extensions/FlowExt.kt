/*
 * Rate-limits a flow by wall-clock time; with a 500 ms window, values at 0, 200 and 600 ms pass as
 * 0 and 600.
 */
package com.torleno.islearn.coreutils.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Passes a value on, then drops every value that comes within [windowMillis] after it, so a burst
 * of events acts once.
 */
fun <T> Flow<T>.throttleFirst(windowMillis: Long): Flow<T> = flow {
    var windowStart = 0L
    var hasEmitted = false
    collect { value ->
        val now = System.currentTimeMillis()
        // hasEmitted lets the first value through whatever the clock reads.
        if (!hasEmitted || now - windowStart >= windowMillis) {
            hasEmitted = true
            windowStart = now
            emit(value)
        }
    }
}
