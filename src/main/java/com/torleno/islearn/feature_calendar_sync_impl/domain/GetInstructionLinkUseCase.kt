/*
 * Passes the calendar to the gateway, whose request path ends in its lowercase name, so OUTLOOK
 * asks for .../outlook.
 */
package com.torleno.islearn.feature_calendar_sync_impl.domain

import com.torleno.islearn.feature_calendar_sync_impl.data.ApiResult
import javax.inject.Inject

/** The animated instruction shown on a calendar's screen comes from the server, per calendar. */
class GetInstructionLinkUseCase @Inject constructor(private val gateway: ICalendarSyncGateway) {
    suspend operator fun invoke(calendar: Calendar): ApiResult<String> = gateway.getInstructionLink(calendar)
}
