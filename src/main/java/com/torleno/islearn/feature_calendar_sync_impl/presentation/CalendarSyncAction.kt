/*
 * Intents the fragment sends: a list row opens a calendar screen, the error layout sends Refresh,
 * system back and the calendar toolbar send Back, the list toolbar sends CloseFeature, and first
 * creation sends OpenFeature.
 */
package com.torleno.islearn.feature_calendar_sync_impl.presentation

import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncState.ScreenType

sealed interface CalendarSyncAction {
    data class OpenScreenWithType(val type: ScreenType) : CalendarSyncAction
    data object Refresh : CalendarSyncAction
    data object Back : CalendarSyncAction
    data object CloseFeature : CalendarSyncAction
    data object OpenFeature : CalendarSyncAction
    data object OpenCalendar : CalendarSyncAction
    data object CopyLink : CalendarSyncAction
    data object OpenLearnMore : CalendarSyncAction
}
