/*
 * Lists the outcomes the meeting use cases return to their screens, each a sealed class the screen
 * handles in a `when`. A failure is already reduced to what the screen shows: no connection, a
 * server error with a known code, or an unknown error.
 */
package com.torleno.islearn.feature_events_impl.domain.meeting

import com.torleno.islearn.feature_events_impl.domain.Event
import com.torleno.islearn.feature_events_impl.presentation.ServerErrorCodeViewState

interface IGetMeetingUseCase {
    /**
     * It takes no meeting id, so each implementation answers for one meeting.
     */
    suspend operator fun invoke(invalidateCache: Boolean): GetMeetingResult
}

sealed class GetMeetingResult {
    data class Success(val meeting: Event.Meeting) : GetMeetingResult()
    object NoConnection : GetMeetingResult()
    object ServerError : GetMeetingResult()
    object Error : GetMeetingResult()
}

sealed class ConfirmMeetingResult {
    data class Success(val meeting: Event.Meeting) : ConfirmMeetingResult()
    object ErrorNoConnection : ConfirmMeetingResult()
    object ErrorUnknown : ConfirmMeetingResult()
}

/** Enrolling in or leaving an open meeting of the catalog. */
sealed class OpenMeetingResult {
    object Success : OpenMeetingResult()
    data class ServerError(val code: ServerErrorCodeViewState) : OpenMeetingResult()
    object ErrorUnknown : OpenMeetingResult()
    object ErrorNoConnection : OpenMeetingResult()
}
