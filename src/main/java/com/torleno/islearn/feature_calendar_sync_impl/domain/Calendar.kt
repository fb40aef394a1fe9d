/*
 * Entry order sets the list order; lowercase names end instruction paths.
 */
package com.torleno.islearn.feature_calendar_sync_impl.domain

/** The calendars the feature walks the user through subscribing in. */
enum class Calendar {
    YANDEX,
    GOOGLE,
    OUTLOOK,
}
