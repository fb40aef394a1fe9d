/*
 * Binds the calendar sync executor, reducer and first state into the shared MVI store, which the
 * fragment gets as a view model.
 */
package com.torleno.islearn.feature_calendar_sync_impl.presentation

import com.torleno.islearn.coreui.viewmodel.mvi.Store
import javax.inject.Inject

class CalendarSyncStore @Inject constructor(
    executor: CalendarSyncExecutor,
    reducer: CalendarSyncReducer,
    initialState: CalendarSyncState,
) : Store<CalendarSyncState, CalendarSyncAction, CalendarSyncEvent, CalendarSyncResult>(
    executor = executor,
    reducer = reducer,
    initialState = initialState,
)
