/*
 * Declares the three link requests; each returns the link or one of the feature's error kinds.
 */
package com.torleno.islearn.feature_calendar_sync_impl.domain

import com.torleno.islearn.feature_calendar_sync_impl.data.ApiResult

interface ICalendarSyncGateway {
    suspend fun getSyncLink(): ApiResult<String>
    suspend fun getInstructionLink(calendar: Calendar): ApiResult<String>
    suspend fun getMoreInfoLink(): ApiResult<String>
}
