/*
 * Bundles the main, IO and default contexts into one constructor-injected object; default() builds
 * the production set, and any other contexts can be passed to the constructor.
 */
package com.torleno.islearn.coreutils.coroutines

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The contexts that use cases, gateways and view models switch to. Injected rather than read from
 * [Dispatchers] directly so that tests can hand in their own dispatchers.
 */
open class CoroutineContextProvider(
    open val main: CoroutineContext,
    open val io: CoroutineContext,
    open val default: CoroutineContext,
) {
    /**
     * Each call builds a new provider over the shared Dispatchers objects.
     */
    companion object {
        /** Main looper, blocking-IO pool and CPU pool, as the app runs them. */
        @JvmStatic
        fun default(): CoroutineContextProvider =
            CoroutineContextProvider(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)
    }
}
