/*
 * Holds the group chat info screen's state in an immutable data class. Search results and the save
 * rule are not stored but recomputed on each call from the header, members and initial name and
 * description.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.info

import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_group_chat.presentation.ScreenType
import com.torleno.islearn.feature_messaging_res.EmployeeItem

internal data class ChatInfoState(
    val chatId: ChatId,
    val mode: ViewMode,
    val header: ChatInfoHeader,
    val members: List<EmployeeItem>,
    val isLoading: Boolean,
    val screenType: ScreenType,
    val initialName: String,
    val initialDescription: String,
    val actionState: ActionState,
) {
    /**
     * Member has no sub-states, while Owner splits into READ and EDIT, so an exhaustive when needs
     * three branches.
     */
    sealed interface ViewMode {
        object Member : ViewMode

        enum class Owner : ViewMode {
            READ,
            EDIT,
        }
    }

    /**
     * Matching is case-insensitive on name or info. An empty query matches every member, since
     * contains of an empty string is true.
     */
    fun getSearchedMembers(): List<EmployeeItem> =
        members.filter { member ->
            with(member) {
                name.contains(header.searchQuery, true) ||
                    info.contains(header.searchQuery, true)
            }
        }

    /**
     * Runs the whole filter again on every call.
     */
    fun getSearchedCount(): Int = getSearchedMembers().size

    /**
     * For example, initialName "Team" and header name "Team 2" with no errors gives true, but a
     * changed name of only spaces gives false.
     */
    fun isSaveEnabled(): Boolean =
        (initialName != header.name || initialDescription != header.description) &&
            header.nameError == null && header.descriptionError == null && header.name.isNotBlank()

    companion object {
        fun default() =
            ChatInfoState(
                chatId = ChatId(""),
                mode = ViewMode.Member,
                header = ChatInfoHeader.default(),
                members = emptyList(),
                isLoading = false,
                screenType = ScreenType.INIT,
                initialName = "",
                initialDescription = "",
                actionState = ActionState.default(),
            )
    }
}
