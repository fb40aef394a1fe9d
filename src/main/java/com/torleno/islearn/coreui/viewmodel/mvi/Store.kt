/*
 * Wires an Executor and an IReducer into a ViewModel. In init, bind hands the executor the scope,
 * a reduce callback that replaces the StateFlow value and an event callback that queues into a
 * channel.
 */
package com.torleno.islearn.coreui.viewmodel.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A screen's view model: actions go to the executor, its results through the reducer into
 * [state], its events into [event]. Kept by the fragment's ViewModelStore, so the state survives
 * view recreation and the executor is started only once.
 */
open class Store<State, Action, Event, Result>(
    private val executor: Executor<State, Action, Event, Result>,
    private val reducer: IReducer<Result, State>,
    initialState: State,
) : ViewModel(), Container<State, Action, Event> {

    private val mState = MutableStateFlow(initialState)
    /**
     * trySend never suspends; when the buffer is full, the event is not queued.
     */
    private val mEvents = Channel<Event>(Channel.BUFFERED)

    override val state: StateFlow<State> = mState.asStateFlow()

    override val event: Flow<Event> = mEvents.receiveAsFlow()

    init {
        // A result that yields an equal state emits nothing, because StateFlow skips equal values.
        executor.bind(
            scope = viewModelScope,
            reduce = { result -> mState.value = with(reducer) { mState.value.reduce(result) } },
            event = { event -> mEvents.trySend(event) },
        )
        // Runs after bind, since onInit may already reduce or send events.
        executor.onInit()
    }

    override fun accept(action: Action) {
        // viewModelScope dispatches on the main thread immediately, so execute starts at once when
        // called there. Each action gets its own coroutine, and all are cancelled when the store
        // is cleared.
        viewModelScope.launch { executor.execute(action) { mState.value } }
    }
}
