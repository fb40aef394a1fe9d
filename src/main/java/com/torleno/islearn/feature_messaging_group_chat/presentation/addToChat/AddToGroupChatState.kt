/*
 * Screen state for adding employees to a chosen group chat.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.addToChat

data class AddToGroupChatState(
    val employeeIds: List<String>,
    val items: List<GroupChatItem>,
    val isLoading: Boolean,
) {

    /**
     * Adding is only offered once some chat is selected.
     */
    val isAddEnabled: Boolean
        get() = items.any { it.isSelected }

    companion object {

        fun default_() = AddToGroupChatState(
            employeeIds = listOf(),
            items = listOf(),
            isLoading = false
        )
    }
}
