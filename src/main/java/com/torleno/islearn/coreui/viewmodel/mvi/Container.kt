/*
 * Interface that Store implements; screens collect state and event and push user input through
 * accept, never touching the executor or reducer directly.
 */
package com.torleno.islearn.coreui.viewmodel.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * What a screen sees of its store: the current state, one-off events and the way in for actions.
 */
interface Container<State, Action, Event> {
    val state: StateFlow<State>

    /** Each event is delivered once, to one collector, even if it was sent while none collected. */
    val event: Flow<Event>

    fun accept(action: Action)
}
