/*
 * Folds each result into the state by replacing exactly one field with copy and leaving the rest
 * as they were.
 */
package com.torleno.islearn.feature_calendar_sync_impl.presentation

import com.torleno.islearn.coreui.viewmodel.mvi.IReducer
import javax.inject.Inject

class CalendarSyncReducer @Inject constructor() : IReducer<CalendarSyncResult, CalendarSyncState> {
    /**
     * Instruction links merge per calendar: a map with GOOGLE to a, plus YANDEX to b, holds both,
     * and a later GOOGLE to c replaces a.
     */
    override fun CalendarSyncState.reduce(result: CalendarSyncResult): CalendarSyncState = when (result) {
        is CalendarSyncResult.UpdateCalendars -> copy(calendars = result.calendars)
        is CalendarSyncResult.ChangeScreenState -> copy(screenState = result.screenState)
        is CalendarSyncResult.ChangeScreenType -> copy(screenType = result.screenType)
        is CalendarSyncResult.UpdateSyncLink -> copy(syncLink = result.syncLink)
        is CalendarSyncResult.SetFeatureActive -> copy(isActive = result.isActive)
        is CalendarSyncResult.UpdateInstructionLink ->
            copy(instructionLinks = instructionLinks + (result.calendar to result.instructionLink))
        is CalendarSyncResult.UpdateMoreInfoLink -> copy(moreInfoLink = result.moreInfoLink)
    }
}
