/*
 * Turns each EmployeeSelectionResult into a new immutable EmployeeSelectionState by copying the
 * current state with one field changed. Most results just replace a single field. Pager data also
 * decides which screen to show from the pages and the current search query, unless the result
 * names a screen itself.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection

import com.torleno.islearn.corefeature.pager.PagerData
import com.torleno.islearn.coreui.viewmodel.mvi.IReducer
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_group_chat.domain.PossibleChatMembersParam
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionState.Screen
import javax.inject.Inject

class EmployeeSelectionReducer @Inject constructor() :
    IReducer<EmployeeSelectionResult, EmployeeSelectionState> {

    /**
     * reduce is an extension on the current state, so every copy() starts from it; each branch
     * returns a fresh state and leaves every other field as it was.
     */
    override fun EmployeeSelectionState.reduce(result: EmployeeSelectionResult) = when (result) {
        is EmployeeSelectionResult.SetPagerData -> setPagerData(
            pagerData = result.pagerData,
            screenType = result.screenType
        )

        is EmployeeSelectionResult.SetQuery -> copy(searchQuery = result.query)
        is EmployeeSelectionResult.SetChatId -> copy(chatId = result.chatId)
        is EmployeeSelectionResult.SetMode -> copy(mode = result.mode)
        is EmployeeSelectionResult.SetLoading -> copy(isLoading = result.isLoading)
        is EmployeeSelectionResult.SetSelectedMembers -> copy(selectedMembers = result.items)
        is EmployeeSelectionResult.SetEmployees -> copy(employees = result.items)
        is EmployeeSelectionResult.SetPreselectedMembers -> copy(preselectedMemberIds = result.memberIds)
    }

    private fun EmployeeSelectionState.setPagerData(
        pagerData: PagerData<String, ChatMember, PossibleChatMembersParam>,
        screenType: Screen?
    ): EmployeeSelectionState {
        // With no pages, or while a full refresh runs, hasItems is false and the previous
        // screenType is kept instead of being recomputed from incomplete data.
        val hasItems = pagerData.pages.isNotEmpty() && !pagerData.isFullRefreshing
        val isEmptyResult =
            pagerData.pages.size == 1 && pagerData.pages.first().value.isEmpty() && pagerData.tail == null

        return copy(
            pagerData = pagerData,
            screenType = screenType ?: when {
                !hasItems -> this.screenType
                // NOT_FOUND is checked before EMPTY, so an empty result with query "ann" shows
                // NOT_FOUND, while the same result with a blank query shows EMPTY.
                isEmptyResult && searchQuery.isNotBlank() -> Screen.NOT_FOUND
                isEmptyResult -> Screen.EMPTY
                else -> Screen.CONTENT
            }
        )
    }
}
