/*
 * Forwards the gateway's more-info link request, passing success and errors through unchanged.
 */
package com.torleno.islearn.feature_calendar_sync_impl.domain

import com.torleno.islearn.feature_calendar_sync_impl.data.ApiResult
import javax.inject.Inject

class GetMoreInfoLinkUseCase @Inject constructor(private val gateway: ICalendarSyncGateway) {
    suspend operator fun invoke(): ApiResult<String> = gateway.getMoreInfoLink()
}
