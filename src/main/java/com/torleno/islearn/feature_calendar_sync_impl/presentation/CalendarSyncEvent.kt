/*
 * One-off commands the fragment carries out: copying the state's link, popping itself, or opening
 * an address with browseOrError.
 */
package com.torleno.islearn.feature_calendar_sync_impl.presentation

sealed interface CalendarSyncEvent {
    data object CopyLink : CalendarSyncEvent
    data object Close : CalendarSyncEvent
    data class OpenInnerBrowser(val uri: String) : CalendarSyncEvent
    data class OpenOuterBrowser(val uri: String) : CalendarSyncEvent
}
