/*
 * Reduces ChatInfoResult events into new ChatInfoState copies for the group chat info screen and
 * never mutates the incoming state. ChatSummaryMapper splits a chat summary into a header and a
 * member list, and the summary's name and description are kept so that edits can be discarded
 * later. Name and description edits are checked against length limits from the current user's
 * messaging settings. Search and mode results recompute the header fields that depend on them.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.info

import com.torleno.islearn.coreui.viewmodel.mvi.IReducer
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.GroupChatSummary
import com.torleno.islearn.feature_messaging_group_chat.presentation.creation.MaxSizeErrorStringMapper
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatInfoState.ViewMode
import javax.inject.Inject

/**
 * A name or description gets an error only when its length is strictly above the limit: with a
 * limit of 50, 50 characters clear the error and 51 set it.
 */
internal class ChatInfoReducer @Inject constructor(
    private val mapper: ChatSummaryMapper,
    private val errorStringMapper: MaxSizeErrorStringMapper,
    private val userProvider: IUserProvider,
) : IReducer<ChatInfoResult, ChatInfoState> {

    /**
     * Read through a getter on every access, so a change in the user's feature settings applies to
     * the next SetName or SetDescription.
     */
    private val mMaxNameSize
        get() = userProvider.features.messagingSettings.groupChatNameMaxLength
    private val mMaxDescriptionSize
        get() = userProvider.features.messagingSettings.groupChatDescriptionMaxLength

    /**
     * DiscardChanges restores name and description from the last summary and clears nameError and
     * descriptionError.
     */
    override fun ChatInfoState.reduce(result: ChatInfoResult): ChatInfoState = when (result) {
        is ChatInfoResult.DiscardChanges -> copy(
            header = header.copy(
                name = initialName,
                description = initialDescription,
                nameError = null,
                descriptionError = null,
            )
        )
        is ChatInfoResult.SetActionState -> setActionState(this, result.id)
        is ChatInfoResult.SetChatId -> copy(chatId = result.id)
        is ChatInfoResult.SetChatSummary -> setChatSummary(this, result.summary)
        is ChatInfoResult.SetDescription -> copy(
            header = header.copy(
                description = result.description,
                descriptionError = if (result.description.length > mMaxDescriptionSize)
                    errorStringMapper.mapForDescription(mMaxDescriptionSize)
                else null,
            )
        )
        is ChatInfoResult.SetLoading -> copy(isLoading = result.isLoading)
        is ChatInfoResult.SetMode -> setMode(this, result.mode)
        is ChatInfoResult.SetName -> copy(
            header = header.copy(
                name = result.name,
                nameError = if (result.name.length > mMaxNameSize)
                    errorStringMapper.mapForName(mMaxNameSize)
                else null,
            )
        )
        is ChatInfoResult.SetScreenType -> copy(screenType = result.type)
        is ChatInfoResult.SetSearchQuery -> setSearchQuery(this, result.query)
        is ChatInfoResult.SetSearchVisible -> setSearchVisible(this, result.isVisible)
    }

    private fun setActionState(state: ChatInfoState, employeeId: ChatMemberId): ChatInfoState {
        // Members are matched by comparing their id to the raw value of the ChatMemberId, and an
        // unknown id leaves the state untouched.
        val member = state.members.firstOrNull { it.id == employeeId.value }
            ?: return state
        // Built from ActionState.default(), so fields left over from an earlier member action are
        // reset rather than carried over.
        return state.copy(
            actionState = ActionState.default().copy(
                memberId = employeeId,
                memberAvatarUrl = member.avatarUrl,
                memberName = member.name,
                memberInfo = member.info,
            )
        )
    }

    private fun setSearchQuery(state: ChatInfoState, query: String): ChatInfoState {
        // getSearchedCount is called on the intermediate state so that the count reflects the new
        // query rather than the previous one.
        return state.copy(
            header = state.header.copy(
                searchQuery = query
            )
        ).let { intermediateState ->
            intermediateState.copy(
                header = intermediateState.header.copy(
                    searchedMembersCount = intermediateState.getSearchedCount()
                )
            )
        }
    }

    private fun setSearchVisible(state: ChatInfoState, isVisible: Boolean): ChatInfoState {
        // Hiding search clears the query, so the recomputed count matches an empty query. Showing
        // search keeps whatever query was already there.
        return state.copy(
            header = state.header.copy(
                isSearch = isVisible,
                searchQuery = if (isVisible) state.header.searchQuery else "",
            )
        ).let { intermediateState ->
            intermediateState.copy(
                header = intermediateState.header.copy(
                    searchedMembersCount = intermediateState.getSearchedCount()
                )
            )
        }
    }

    /**
     * Only ViewMode.Owner.EDIT makes the header editable. Owner.READ and Member both map to READ.
     */
    private fun setMode(
        state: ChatInfoState,
        mode: ViewMode
    ): ChatInfoState = state.copy(
        mode = mode,
        header = state.header.copy(
            mode = if (mode == ViewMode.Owner.EDIT) ChatInfoHeader.Mode.EDIT else ChatInfoHeader.Mode.READ
        )
    )

    private fun setChatSummary(
        state: ChatInfoState,
        summary: GroupChatSummary
    ): ChatInfoState {
        val (header, members) = mapper.map(summary)
        // For owned chats an existing Owner mode is kept, so a summary refresh during editing
        // stays in EDIT. A state that was Member becomes Owner.READ, and chats that are not owned
        // become Member. The mapper's header replaces the whole header, while initialName and
        // initialDescription feed DiscardChanges.
        return state.copy(
            mode = if (summary.ownership is GroupChatSummary.Ownership.My)
                state.mode as? ViewMode.Owner ?: ViewMode.Owner.READ
            else ViewMode.Member,
            header = header,
            members = members,
            initialName = summary.name,
            initialDescription = summary.description,
        )
    }
}
