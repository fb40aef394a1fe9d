/*
 * Joins the executor and the reducer into one store that starts in the loading state with empty
 * lists.
 */
package com.torleno.islearn.feature_birthdays_impl.presentation

import com.torleno.islearn.coreui.viewmodel.mvi.Store
import javax.inject.Inject

internal class BirthdaysStore @Inject constructor(
    executor: BirthdaysExecutor,
    reducer: BirthdaysReducer,
) : Store<BirthdaysState, BirthdaysAction, Nothing, BirthdaysResult>(
    executor = executor,
    reducer = reducer,
    initialState = BirthdaysState(),
)
