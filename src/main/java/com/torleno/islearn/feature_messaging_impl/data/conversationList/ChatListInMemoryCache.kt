/*
 * Keeps conversation summaries and participant details in memory for one feature scope, so callers
 * can look them up by id. updateConversations replaces the whole conversation map, while both
 * update methods merge into the participant map. Participants therefore stay after the
 * conversation list that brought them is replaced. Both get overloads only read these maps and
 * return null for an unknown id.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversationList

import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_impl.app.conversationSearch.ParticipantInfo
import com.torleno.islearn.feature_messaging_impl.domain.ConversationId
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantStatus
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.ChatSummary
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

@FeatureScope
class ChatListInMemoryCache @Inject constructor() {
    /**
     * A new read-only map is assigned on each update; the map is never changed in place.
     */
    private var mConversations: Map<ConversationId, ChatSummary.Conversation> = emptyMap()
    /**
     * Entries are only added or overwritten here; nothing removes a participant.
     */
    private val mParticipants: MutableMap<ParticipantId, ParticipantInfo> = mutableMapOf()

    fun updateConversations(list: List<ChatSummary.Conversation>) {
        // associateBy keeps the last conversation when two share an id.
        mConversations = list.associateBy { it.id }
        // An entry from a conversation overwrites any earlier entry for that participant,
        // including one from updateParticipants.
        mParticipants.putAll(list.associate { it.participantId to it.participantInfo() })
    }

    fun updateParticipants(list: List<ChatMember>) {
        mParticipants.putAll(list.map {
            // The display name is first and last name joined by a space, e.g. "Ann" and "Lee" give
            // "Ann Lee".
            ParticipantInfo(
                participantId = ParticipantId(it.id.value),
                name = "${it.firstName} ${it.lastName}",
                firstName = it.firstName,
                lastName = it.lastName,
                login = it.login,
                avatarUrl = it.avatarUrl,
                participantStatus = when (it.status) {
                    ChatMember.Status.ACTIVE -> ParticipantStatus.ACTIVE
                    ChatMember.Status.DELETED -> ParticipantStatus.DELETED
                    ChatMember.Status.INACTIVE -> ParticipantStatus.INACTIVE
                    // UNCONFIRMED and TERMINATED both become NOT_AVAILABLE; the when must be
                    // exhaustive, so a new ChatMember.Status value will not compile.
                    ChatMember.Status.UNCONFIRMED,
                    ChatMember.Status.TERMINATED -> ParticipantStatus.NOT_AVAILABLE
                },
            )
        }.associateBy { it.participantId })
    }

    fun get(id: ConversationId): ChatSummary.Conversation? {
        return mConversations[id]
    }

    fun get(id: ParticipantId): ParticipantInfo? {
        return mParticipants[id]
    }
}
