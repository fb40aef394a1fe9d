/*
 * Lists the host objects the generated component reads; each getter must return non-null, since
 * the component checks them and throws otherwise.
 */
package com.torleno.islearn.feature_calendar_sync_impl.di

import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle

/** What the calendar sync feature takes from the host app; the app component implements it. */
interface ICalendarSyncDependencies {

    val requestWrapper: RequestWrapper

    val userProvider: IUserProvider

    val emptyListImageFeatureToggle: IEmptyListImageFeatureToggle
}
