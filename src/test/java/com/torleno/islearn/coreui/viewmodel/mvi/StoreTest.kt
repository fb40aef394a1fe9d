/*
 * Checks the MVI Store loop. accept hands each action to the Executor, which either reduces a
 * Result into the next state through the IReducer or sends a one-off event. Store runs onInit
 * while it is being built, so the very first state already has started set. State is exposed as a
 * value holder, and events as a flow that the screen collects.
 */
package com.torleno.islearn.coreui.viewmodel.mvi

import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoreTest {

    private data class Counter(val value: Int, val started: Boolean = false)

    private sealed interface Action {
        data class Add(val amount: Int) : Action
        object Report : Action
    }

    private sealed interface Result {
        data class Added(val amount: Int) : Result
        object Started : Result
    }

    private class CounterExecutor : Executor<Counter, Action, String, Result>() {
        /**
         * This runs during Store construction, which is why started is already true when the first
         * assertion reads the state.
         */
        override fun onInit() = reduce(Result.Started)

        override suspend fun execute(action: Action, getState: () -> Counter) = when (action) {
            is Action.Add -> reduce(Result.Added(action.amount))
            // getState reads the state at this moment. By then both Adds have been reduced, so the
            // event text is value=5.
            Action.Report -> event("value=${getState().value}")
        }
    }

    private object CounterReducer : IReducer<Result, Counter> {
        override fun Counter.reduce(result: Result) = when (result) {
            is Result.Added -> copy(value = value + result.amount)
            Result.Started -> copy(started = true)
        }
    }

    @Test
    fun actionsGoThroughExecutorAndReducerAndEventsReachTheScreen() {
        val store = Store(CounterExecutor(), CounterReducer, Counter(0))
        assertEquals(Counter(0, started = true), store.state.value)

        store.accept(Action.Add(2))
        store.accept(Action.Add(3))
        store.accept(Action.Report)
        // Idling the main looper lets the work queued by accept finish before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(5, store.state.value.value)
        // The event sent before anyone collected is still delivered, once.
        assertEquals("value=5", runBlocking { withTimeout(1000) { store.event.first() } })
    }
}
