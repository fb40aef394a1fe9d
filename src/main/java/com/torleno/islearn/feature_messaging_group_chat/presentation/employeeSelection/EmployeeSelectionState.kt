/*
 * Immutable state for the employee-picker screen, used either to create a group chat or to add
 * members to an existing one (`mode`, with `chatId` for the latter). New states begin from
 * `default()` because the constructor is private. The derived properties (button enablement,
 * selection count, filtered list) are computed from the stored fields on every read, so they never
 * go stale after a copy.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection

import com.torleno.islearn.corefeature.pager.PagerData
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_group_chat.domain.PossibleChatMembersParam
import com.torleno.islearn.feature_messaging_res.EmployeeItem

data class EmployeeSelectionState private constructor(
    val employees: List<EmployeeItem>,
    val pagerData: PagerData<String, ChatMember, PossibleChatMembersParam>,
    val screenType: Screen,
    val searchQuery: String,
    val mode: Mode,
    val chatId: ChatId?,
    val isLoading: Boolean,
    val selectedMembers: List<EmployeeItem>,
    val preselectedMemberIds: List<String>,
) {

    enum class Screen {
        INIT,
        CONTENT,
        EMPTY,
        NOT_FOUND,
        NO_INTERNET,
        SERVER_ERROR,
    }

    enum class Mode {
        CHAT_CREATION,
        MEMBER_ADDITION,
    }

    /**
     * In CHAT_CREATION the button only needs some loaded employees, regardless of selection; in
     * MEMBER_ADDITION at least one selected member is required.
     */
    val isButtonEnabled: Boolean
        get() = when (mode) {
            Mode.CHAT_CREATION -> employees.isNotEmpty()
            Mode.MEMBER_ADDITION -> hasSelected
        }

    val selectedCount: Int
        get() = selectedMembers.size

    val hasSelected: Boolean
        get() = selectedCount > 0

    /**
     * Case-insensitive substring match on name, recomputed on each access; an empty `searchQuery`
     * matches every employee.
     */
    val searchedEmployees: List<EmployeeItem>
        get() {
            return employees.filter {
                it.name.contains(searchQuery, true)
            }
        }

    companion object {

        /**
         * Starting point: INIT screen, CHAT_CREATION mode, no chat id, nothing loaded, selected or
         * preselected.
         */
        fun default() = EmployeeSelectionState(
            employees = emptyList(),
            pagerData = PagerData.default(),
            screenType = Screen.INIT,
            searchQuery = "",
            mode = Mode.CHAT_CREATION,
            chatId = null,
            isLoading = false,
            selectedMembers = emptyList(),
            preselectedMemberIds = emptyList(),
        )

    }

}
