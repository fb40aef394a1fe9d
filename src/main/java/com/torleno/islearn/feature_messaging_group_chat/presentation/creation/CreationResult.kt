/*
 * Lists the state changes the executor can hand to CreationReducer; each variant carries the one
 * value that replaces its field.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.creation

import com.torleno.islearn.feature_messaging_res.EmployeeItem

sealed interface CreationResult {
    data class SetName(val name: String) : CreationResult
    data class SetDescription(val description: String) : CreationResult
    data class SetLoading(val isLoading: Boolean) : CreationResult
    data class SetMembers(val items: List<EmployeeItem>) : CreationResult
}
