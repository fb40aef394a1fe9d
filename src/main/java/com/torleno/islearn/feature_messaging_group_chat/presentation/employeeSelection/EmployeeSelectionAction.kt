/*
 * Lists the actions the employee selection screen passes to its handler: setup, with an optional
 * chat and preselected ids, then search, paging and retry, member toggling and navigation.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection

import com.torleno.islearn.feature_messaging_common.domain.ChatId

/**
 * Because the interface is sealed, a when over these actions can be exhaustive without an else
 * branch.
 */
sealed interface EmployeeSelectionAction {
    /**
     * chatId is nullable, and the list of preselected ids may be empty.
     */
    data class Init(
        val chatId: ChatId?,
        val preselectedEmployeeIds: List<String>,
    ) : EmployeeSelectionAction

    data class Search(val query: String) : EmployeeSelectionAction

    object Refresh : EmployeeSelectionAction

    object GetNextPage : EmployeeSelectionAction

    object RetryGetNextPage : EmployeeSelectionAction

    data class SelectMember(val id: String) : EmployeeSelectionAction

    data class UnselectMember(val id: String) : EmployeeSelectionAction

    object Back : EmployeeSelectionAction

    data class Close(val screenCount: Int) : EmployeeSelectionAction

    object Next : EmployeeSelectionAction
}
