/*
 * Both helpers return the receiver unchanged; only using the result as a value matters.
 */
package com.torleno.islearn.coreutils

/**
 * Turns a `when` statement into an expression, so the compiler demands a branch for every case of
 * a sealed type or enum.
 */
val <T> T.exhaustive: T
    /**
     * Without this name, the getter would compile to getExhaustive(Object) and clash with the
     * function below.
     */
    @JvmName("exhaustiveValue")
    get() = this

/** The same check for callers that write it as a call. */
fun <T> T.getExhaustive(): T = this
