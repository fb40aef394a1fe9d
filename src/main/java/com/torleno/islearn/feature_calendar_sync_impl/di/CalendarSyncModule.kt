/*
 * Supplies the calendar sync store's first state from the host's account features and the
 * empty-list picture toggle.
 */
package com.torleno.islearn.feature_calendar_sync_impl.di

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncState
import dagger.Module
import dagger.Provides

/**
 * Holds no state; the component keeps one instance and calls it whenever it builds a store, so
 * each new store reads the values afresh.
 */
@Module
class CalendarSyncModule {

    /** The first state takes the account's switch and the picture toggle as they are now. */
    @Provides
    fun provideCalendarSyncState(
        userProvider: IUserProvider,
        emptyImageFeatureToggle: IEmptyListImageFeatureToggle,
    ): CalendarSyncState = CalendarSyncState(
        isCalendarSyncEnabled = userProvider.features.isCalendarSyncEnabled,
        isEmptyImageEnabled = emptyImageFeatureToggle.isEnabled,
    )
}
