/*
 * Requests the three calendar sync links from the server, each parsed as a one-field link object,
 * and turns the remote result into the feature's own result type. All three go through the request
 * wrapper and then the same conversion, so they succeed and fail alike.
 */
package com.torleno.islearn.feature_calendar_sync_impl.data

import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.feature_calendar_sync_impl.domain.Calendar
import com.torleno.islearn.feature_calendar_sync_impl.domain.ICalendarSyncGateway
import javax.inject.Inject
import com.torleno.islearn.coreremote.result.ApiResult as RemoteResult

/**
 * The calendar sync endpoints of the learning server, all under `calendar_sync/`: the user's
 * personal sync link (the feed of their events that a calendar subscribes to), and the help links.
 */
class CalendarSyncGateway @Inject constructor(
    private val requestWrapper: RequestWrapper,
) : ICalendarSyncGateway {

    override suspend fun getSyncLink(): ApiResult<String> =
        requestWrapper { HttpRequest.get(LinkJson::class.java, user, "calendar_sync/link") }.toLink()

    override suspend fun getInstructionLink(calendar: Calendar): ApiResult<String> =
        requestWrapper {
            // Uses the lowercase enum name as the last path part: GOOGLE asks for
            // calendar_sync/instruction/google.
            HttpRequest.get(LinkJson::class.java, user, "calendar_sync/instruction/${calendar.name.lowercase()}")
        }.toLink()

    override suspend fun getMoreInfoLink(): ApiResult<String> =
        requestWrapper { HttpRequest.get(LinkJson::class.java, user, "calendar_sync/more_info") }.toLink()

    /**
     * A success holding a null or blank link becomes a server error; of the remote failures only
     * no internet keeps its kind, and every other one becomes unknown.
     */
    private fun RemoteResult<LinkJson>.toLink(): ApiResult<String> = when (this) {
        is RemoteResult.Success -> data.link?.takeIf { it.isNotBlank() }?.let { ApiResult.Success(it) }
            ?: ApiResult.Error(ErrorType.SERVER_ERROR)
        is RemoteResult.Error -> ApiResult.Error(
            if (errorType == RemoteResult.ErrorType.NoInternet) ErrorType.NO_INTERNET else ErrorType.UNKNOWN
        )
    }
}
