/*
 * Carries a participant's id, display name, name parts, login, avatar link and status as a
 * Serializable value. The name parts and login default to empty strings. avatarUrl has no default,
 * so callers must pass it even when it is null.
 */
package com.torleno.islearn.feature_messaging_impl.app.conversationSearch

import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantStatus
import java.io.Serializable

data class ParticipantInfo(
    val participantId: ParticipantId,
    val name: String,
    val firstName: String = "",
    val lastName: String = "",
    val login: String = "",
    val avatarUrl: String?,
    val participantStatus: ParticipantStatus
) : Serializable {
    companion object {
        /**
         * Builds a participant with an empty id, empty name fields and login, no avatar and ACTIVE
         * status.
         */
        fun default(): ParticipantInfo {
            return ParticipantInfo(
                participantId = ParticipantId(""),
                name = "",
                avatarUrl = null,
                participantStatus = ParticipantStatus.ACTIVE
            )
        }
    }
}
