/*
 * Holds the creation form, the chosen employees and the loading flag; default() starts everything
 * empty.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.creation

import com.torleno.islearn.feature_messaging_res.EmployeeItem

data class CreationState(
    val info: ChatInfoItem,
    val employees: List<EmployeeItem>,
    val isLoading: Boolean
) {
    /**
     * Requires no validation errors and a non-blank name, so the default state, or a name of only
     * spaces, keeps saving disabled.
     */
    val isSaveEnabled: Boolean
        get() = info.descriptionError == null && info.nameError == null && info.name.isNotBlank()

    companion object {
        fun default() = CreationState(
            info = ChatInfoItem(
                name = "",
                description = "",
                membersCount = 0,
                nameError = null,
                descriptionError = null
            ),
            employees = emptyList(),
            isLoading = false
        )
    }
}
