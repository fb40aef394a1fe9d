/*
 * Defines the closed set of changes the employee selection reducer applies to its state. Because
 * the interface is sealed, the reducer's when must handle every subtype, so a new subtype needs a
 * new branch there. Each subtype carries only the value it sets.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection

import com.torleno.islearn.corefeature.pager.PagerData
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_group_chat.domain.PossibleChatMembersParam
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionState.Mode
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionState.Screen
import com.torleno.islearn.feature_messaging_res.EmployeeItem

sealed interface EmployeeSelectionResult {
    /**
     * Leaving screenType null lets the reducer work out the screen from the pages; any other value
     * forces that screen.
     */
    data class SetPagerData(
        val pagerData: PagerData<String, ChatMember, PossibleChatMembersParam>,
        val screenType: Screen? = null
    ) : EmployeeSelectionResult

    data class SetQuery(val query: String) : EmployeeSelectionResult
    /**
     * The value is copied as given, so SetChatId(null) clears the stored chat id.
     */
    data class SetChatId(val chatId: ChatId?) : EmployeeSelectionResult
    data class SetMode(val mode: Mode) : EmployeeSelectionResult
    data class SetLoading(val isLoading: Boolean) : EmployeeSelectionResult
    /**
     * Both member lists replace the stored list as a whole rather than merging, so adding one
     * employee means sending the full new list.
     */
    data class SetSelectedMembers(val items: List<EmployeeItem>) : EmployeeSelectionResult
    data class SetEmployees(val items: List<EmployeeItem>) : EmployeeSelectionResult
    /**
     * The ids replace preselectedMemberIds as given; duplicates in the list are kept.
     */
    data class SetPreselectedMembers(val memberIds: List<String>) : EmployeeSelectionResult
}
