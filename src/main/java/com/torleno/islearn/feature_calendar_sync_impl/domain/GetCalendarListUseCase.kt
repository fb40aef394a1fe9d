/*
 * Entries come in declaration order: Yandex, Google, then Outlook.
 */
package com.torleno.islearn.feature_calendar_sync_impl.domain

import javax.inject.Inject

/** The calendars listed on the first screen, in the order they are shown. */
class GetCalendarListUseCase @Inject constructor() {
    operator fun invoke(): List<Calendar> = Calendar.entries
}
