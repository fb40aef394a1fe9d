/*
 * Reads the sync link through the component's shared preloader rather than the gateway, so every
 * store asks the same preloader instance.
 */
package com.torleno.islearn.feature_calendar_sync_impl.domain

import com.torleno.islearn.feature_calendar_sync_impl.data.ApiResult
import com.torleno.islearn.feature_calendar_sync_impl.data.CalendarSyncDataPreloader
import javax.inject.Inject

class GetSyncLinkUseCase @Inject constructor(private val preloader: CalendarSyncDataPreloader) {
    suspend operator fun invoke(): ApiResult<String> = preloader.getSyncLink()
}
