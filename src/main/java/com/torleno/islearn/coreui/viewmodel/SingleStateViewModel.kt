/*
 * Keeps screen state in a LiveData that always holds a value and sends one-off events through a
 * SingleLiveEvent; subclasses change state only by mapping the current value, and views observe
 * state and event.
 */
package com.torleno.islearn.coreui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A view model with one immutable state object, changed only through [modifyState], and one-off
 * events. Values are set on the main thread, so the state read right after a change is the new one.
 */
open class SingleStateViewModel<State : Any, Event>(initialState: State) : ViewModel() {

    private val mState = MutableLiveData(initialState)
    private val mEvent = SingleLiveEvent<Event>()

    val state: LiveData<State> get() = mState

    val event: LiveData<Event> get() = mEvent

    /**
     * Never null, since the LiveData starts with initialState and State is a non-null type.
     */
    protected val currentState: State get() = mState.value!!

    protected fun modifyState(modifier: State.() -> State) {
        // LiveData.setValue throws when called off the main thread, so modifyState and event must
        // be called there.
        mState.value = currentState.modifier()
    }

    protected fun event(event: Event) {
        mEvent.value = event
    }
}
