/*
 * Caches the sync link after the first success. A failure is not kept, so the next call asks the
 * gateway again.
 */
package com.torleno.islearn.feature_calendar_sync_impl.data

import com.torleno.islearn.feature_calendar_sync_impl.domain.ICalendarSyncGateway
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/**
 * Keeps the user's sync link once loaded, so the feature opens with it at once next time. The
 * link is the user's own feed, so a change of user drops it.
 */
@FeatureScope
class CalendarSyncDataPreloader @Inject constructor(private val gateway: ICalendarSyncGateway) {

    /**
     * Volatile, so a clear made from another thread is seen by the next read.
     */
    @Volatile
    private var syncLink: String? = null

    suspend fun getSyncLink(): ApiResult<String> = syncLink?.let { ApiResult.Success(it) }
        ?: gateway.getSyncLink().also { if (it is ApiResult.Success) syncLink = it.data }

    fun clear() {
        syncLink = null
    }
}
