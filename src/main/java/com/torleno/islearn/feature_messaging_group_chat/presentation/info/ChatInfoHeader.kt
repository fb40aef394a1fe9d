/*
 * Holds the display and edit state for the top section of a group chat info screen. default()
 * gives an empty, read-only, non-search starting value.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.info

data class ChatInfoHeader(
    val name: String,
    val description: String,
    val nameError: String?,
    val descriptionError: String?,
    val imageUrl: String?,
    val membersCount: Int,
    val searchedMembersCount: Int,
    val isSearch: Boolean,
    val mode: Mode,
    val isMembersAdditionEnabled: Boolean,
    val searchQuery: String,
) {

    /**
     * Only two states exist here, so any richer screen mode has to be mapped down to EDIT or READ.
     */
    enum class Mode {
        EDIT,
        READ
    }

    companion object {
        fun default() = ChatInfoHeader(
            name = "",
            description = "",
            nameError = null,
            descriptionError = null,
            imageUrl = null,
            membersCount = 0,
            searchedMembersCount = 0,
            isSearch = false,
            mode = Mode.READ,
            isMembersAdditionEnabled = false,
            searchQuery = "",
        )
    }
}
