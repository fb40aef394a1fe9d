package com.torleno.islearn.coreutils

/**
 * A lazy value read only from the main thread (views, adapters, fragments), so it skips the
 * synchronisation of the default [lazy].
 */
fun <T> uiLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
