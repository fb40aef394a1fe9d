/*
 * Lists the one-off events the employee selection screen emits: a success notice carrying the
 * number of added members, and two error notices.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection

sealed interface EmployeeSelectionEvent {
    data class ShowMembersAdditionSuccess(
        val addedCount: Int,
    ) : EmployeeSelectionEvent

    object ShowNoInternetError : EmployeeSelectionEvent

    object ShowServerError : EmployeeSelectionEvent
}
