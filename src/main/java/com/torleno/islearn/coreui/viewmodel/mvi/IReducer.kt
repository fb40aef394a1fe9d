/*
 * Store calls reduce with the current state as receiver and keeps whatever it returns.
 */
package com.torleno.islearn.coreui.viewmodel.mvi

/**
 * Pure step from a state and an executor result to the next state; the store runs it on every
 * result, so it must not have side effects.
 */
interface IReducer<Result, State> {
    fun State.reduce(result: Result): State
}
