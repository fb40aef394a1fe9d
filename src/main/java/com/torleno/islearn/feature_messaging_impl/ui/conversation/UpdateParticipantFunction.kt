/*
 * Wraps ConversationFragment.updateParticipant as a (ParticipantInfo) -> Unit function, forwarding
 * each participant's info unchanged.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

import com.torleno.islearn.feature_messaging_impl.app.conversationSearch.ParticipantInfo

internal class UpdateParticipantFunction(
    private val receiver: ConversationFragment
) : (ParticipantInfo) -> Unit {
    override fun invoke(participantInfo: ParticipantInfo) {
        receiver.updateParticipant(participantInfo)
    }
}
