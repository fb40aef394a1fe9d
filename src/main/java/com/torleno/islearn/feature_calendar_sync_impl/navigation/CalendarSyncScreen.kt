/*
 * Navigation entry whose factory builds a new calendar sync fragment on every call.
 */
package com.torleno.islearn.feature_calendar_sync_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_calendar_sync_impl.ui.CalendarSyncFragment

/** Calendar sync, opened from the events list's menu. */
object CalendarSyncScreen : Screen {
    override val fragmentFactory: () -> Fragment = { CalendarSyncFragment() }
}
