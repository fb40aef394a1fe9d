package com.torleno.islearn.feature_calendar_sync_impl.di

import com.torleno.islearn.coreremote.networkState.RequestWrapper

/** What the calendar sync feature takes from the host app; the app component implements it. */
interface ICalendarSyncDependencies {

    val requestWrapper: RequestWrapper
}
