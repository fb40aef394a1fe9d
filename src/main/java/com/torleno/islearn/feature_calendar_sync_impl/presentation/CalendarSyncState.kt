/*
 * Everything the screen draws; it starts on the list, inactive, with content shown and no
 * calendars or links.
 */
package com.torleno.islearn.feature_calendar_sync_impl.presentation

import com.torleno.islearn.feature_calendar_sync_impl.domain.Calendar

/**
 * The links are kept for as long as the state lives, so moving between the calendar screens
 * requests each of them once.
 */
data class CalendarSyncState(
    val isCalendarSyncEnabled: Boolean,
    val isEmptyImageEnabled: Boolean,
    val isActive: Boolean = false,
    val screenType: ScreenType = ScreenType.CALENDAR_LIST,
    val screenState: ScreenState = ScreenState.CONTENT,
    val calendars: List<Calendar> = emptyList(),
    val syncLink: String? = null,
    val instructionLinks: Map<Calendar, String> = emptyMap(),
    val moreInfoLink: String? = null,
) {
    /**
     * The fragment maps CALENDAR_LIST and OTHER_CALENDAR to no calendar and draws the list page
     * for both.
     */
    enum class ScreenType {
        CALENDAR_LIST,
        YANDEX_CALENDAR,
        GOOGLE_CALENDAR,
        OUTLOOK_CALENDAR,
        OTHER_CALENDAR,
    }

    /**
     * The fragment shows exactly one of progress, content or error; both error kinds share one
     * layout.
     */
    enum class ScreenState {
        LOADING,
        CONTENT,
        NO_INTERNET,
        SERVER_ERROR,
    }
}
