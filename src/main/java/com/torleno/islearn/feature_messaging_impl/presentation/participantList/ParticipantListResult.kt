/*
 * Results the participant list executor passes to its reducer, each describing one state change.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.participantList

import com.torleno.islearn.corefeature.pager.PagerData
import com.torleno.islearn.feature_messaging_common.domain.ChatMember

internal sealed interface ParticipantListResult {
    /**
     * A null screenType leaves the screen to be derived from pagerData.
     */
    data class SetPagerData(
        val pagerData: PagerData<String, ChatMember, String>,
        val screenType: ParticipantListState.Screen? = null,
    ) : ParticipantListResult

    data class SetQuery(
        val query: String,
    ) : ParticipantListResult

    data class SetCanCreateGroupChat(
        val canCreate: Boolean
    ) : ParticipantListResult
}
