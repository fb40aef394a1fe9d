/*
 * Gives each calendar's fixed web address; the when covers every entry, so a new calendar won't
 * compile until it gets an address here.
 */
package com.torleno.islearn.feature_calendar_sync_impl.domain

import javax.inject.Inject

/**
 * The web page of each calendar where a subscription by link is added; it is opened in the
 * outer browser, since the user is signed in to the calendar there.
 */
class GetCalendarLinkUseCase @Inject constructor() {
    operator fun invoke(calendar: Calendar): String = when (calendar) {
        Calendar.YANDEX -> "https://calendar.yandex.ru/"
        Calendar.GOOGLE -> "https://calendar.google.com/calendar/r/settings/addbyurl"
        Calendar.OUTLOOK -> "https://outlook.live.com/calendar/0/addcalendar"
    }
}
