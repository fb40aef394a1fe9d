/*
 * Folds the three result kinds into new participant list states, rebuilding the employee items and
 * the screen from each pager update. setPagerData also hands every flattened member list to the
 * shared in-memory chat cache, so each pager emission updates that cache as a side effect of
 * reducing.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.participantList

import com.torleno.islearn.corefeature.pager.PagerData
import com.torleno.islearn.coreui.viewmodel.mvi.IReducer
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.presentation.ChatMemberMapper
import com.torleno.islearn.feature_messaging_impl.data.conversationList.ChatListInMemoryCache
import com.torleno.islearn.feature_messaging_res.EmployeeItem
import javax.inject.Inject

internal class ParticipantListReducer @Inject constructor(
    private val chatMemberMapper: ChatMemberMapper,
    private val chatListInMemoryCache: ChatListInMemoryCache
) : IReducer<ParticipantListResult, ParticipantListState> {

    override fun ParticipantListState.reduce(
        result: ParticipantListResult
    ): ParticipantListState {
        return when (result) {
            is ParticipantListResult.SetPagerData -> {
                setPagerData(this, result.pagerData, result.screenType)
            }
            is ParticipantListResult.SetQuery -> {
                copy(searchQuery = result.query)
            }
            is ParticipantListResult.SetCanCreateGroupChat -> {
                copy(canCreateGroupChat = result.canCreate)
            }
        }
    }

    private fun setPagerData(
        state: ParticipantListState,
        pagerData: PagerData<String, ChatMember, String>,
        screenType: ParticipantListState.Screen?
    ): ParticipantListState {
        // False when there are no pages or a full refresh is running; then the previous screen is
        // kept unless one was passed in.
        val isContentAvailable = pagerData.pages.isNotEmpty() && !pagerData.isFullRefreshing
        // Needs exactly one page with no items and no tail: pages [[]] with a null tail counts as
        // empty, while [[]] with a non-null tail does not.
        val isEmptyResult = pagerData.pages.size == 1 && pagerData.pages.first().value.isEmpty() && pagerData.tail == null
        // Pages are flattened in order, so [[a, b], [c]] becomes [a, b, c], and the cache receives
        // that same list.
        val members = pagerData.pages.flatMap { it.value }.also {
            chatListInMemoryCache.updateParticipants(it)
        }
        return state.copy(
            employees = chatMemberMapper.map(members, EmployeeItem.Type.DEFAULT),
            screen = screenType ?: when {
                !isContentAvailable -> state.screen
                isEmptyResult -> {
                    // Reads the query stored by SetQuery, so an empty search result shows
                    // NOT_FOUND and an empty unfiltered list shows EMPTY.
                    if (state.searchQuery.isNotBlank()) {
                        ParticipantListState.Screen.NOT_FOUND
                    } else {
                        ParticipantListState.Screen.EMPTY
                    }
                }
                else -> ParticipantListState.Screen.CONTENT
            },
            pagerData = pagerData
        )
    }
}
