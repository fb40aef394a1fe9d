/*
 * Holds the callbacks a store hands it through bind and offers them to subclasses as reduce and
 * event. execute runs once per action inside a store coroutine, with a getState reader that
 * returns the store's latest state.
 */
package com.torleno.islearn.coreui.viewmodel.mvi

import kotlinx.coroutines.CoroutineScope

/**
 * Turns actions into results (passed to the reducer) and events (passed to the screen). The store
 * binds it to its scope and state before the first action, then calls [onInit] once.
 */
abstract class Executor<State, Action, Event, Result> {

    /**
     * All three stay null until bind; reduce, event and coroutineScope throw IllegalStateException
     * if used before then, for example from a subclass constructor.
     */
    private var mScope: CoroutineScope? = null
    private var mReduce: ((Result) -> Unit)? = null
    private var mEvent: ((Event) -> Unit)? = null

    /** The store's scope: work started here is cancelled when the store is cleared. */
    protected val coroutineScope: CoroutineScope
        get() = checkNotNull(mScope) { "Executor is not bound to a store" }

    internal fun bind(scope: CoroutineScope, reduce: (Result) -> Unit, event: (Event) -> Unit) {
        mScope = scope
        mReduce = reduce
        mEvent = event
    }

    open fun onInit() = Unit

    /**
     * getState reads the store's value on every call, so it reflects results reduced earlier in
     * the same execute, even across suspensions.
     */
    abstract suspend fun execute(action: Action, getState: () -> State)

    protected fun reduce(result: Result) {
        checkNotNull(mReduce) { "Executor is not bound to a store" }.invoke(result)
    }

    /**
     * For callers inside a coroutine that read the state right after: the store applies a result
     * before returning, so the next getState() already holds it.
     */
    protected suspend fun reduceSuspend(result: Result) = reduce(result)

    protected fun event(event: Event) {
        checkNotNull(mEvent) { "Executor is not bound to a store" }.invoke(event)
    }

    /** For `.also(event)` at the end of a chain that builds an event. */
    protected val event: (Event) -> Unit = { event(it) }

    protected fun sendEvent(event: Event) = event(event)
}
