/*
 * Converts the raw participant list into domain chat members, one per participant in the same
 * order. The id, name, avatar and status come from the JSON, and the final Boolean argument is
 * always false.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.legacy

import com.torleno.islearn.feature_messaging_common.data.mapToDomain
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_group_chat.data.json.ParticipantJson
import com.torleno.islearn.feature_messaging_group_chat.data.json.ParticipantListJson
import javax.inject.Inject

class ParticipantsLegacyMapper @Inject constructor() {
    /**
     * An empty participant list gives an empty result, and nothing is filtered out or merged.
     */
    fun map(json: ParticipantListJson): List<ChatMember> = json.participants.map(::toParticipantInfo)

    // The legacy participant list carries no further profile fields, so they are left empty.
    private fun toParticipantInfo(participant: ParticipantJson): ChatMember = ChatMember(
        ChatMemberId(participant.uid),
        participant.name,
        "",
        "",
        "",
        "",
        participant.avatarUrl,
        participant.status.mapToDomain(),
        false
    )
}
