/*
 * Changes the executor hands the reducer, each naming one state field to set.
 */
package com.torleno.islearn.feature_calendar_sync_impl.presentation

import com.torleno.islearn.feature_calendar_sync_impl.domain.Calendar
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncState.ScreenState
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncState.ScreenType

sealed interface CalendarSyncResult {
    data class UpdateCalendars(val calendars: List<Calendar>) : CalendarSyncResult
    data class ChangeScreenState(val screenState: ScreenState) : CalendarSyncResult
    data class ChangeScreenType(val screenType: ScreenType) : CalendarSyncResult
    /**
     * Takes a non-null link, so once the state has a sync link the reducer never sets it back to
     * null.
     */
    data class UpdateSyncLink(val syncLink: String) : CalendarSyncResult
    data class SetFeatureActive(val isActive: Boolean) : CalendarSyncResult
    /**
     * Carries its calendar so the reducer stores the link under that key.
     */
    data class UpdateInstructionLink(val calendar: Calendar, val instructionLink: String) : CalendarSyncResult
    data class UpdateMoreInfoLink(val moreInfoLink: String) : CalendarSyncResult
}
