/*
 * Holds the immutable state of a participant list screen (search query, loaded employees, which
 * screen variant to show, group-chat permission and paging data) and derives the employees
 * matching the query.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.participantList

import com.torleno.islearn.corefeature.pager.PagerData
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_res.EmployeeItem

data class ParticipantListState (
    val searchQuery : String,
    val employees   : List<EmployeeItem>,
    val screen      : Screen,
    val canCreateGroupChat: Boolean,
    val pagerData   : PagerData<String, ChatMember, String>
) {
    enum class Screen {
        INIT, CONTENT, EMPTY, NOT_FOUND, NO_INTERNET, SERVER_ERROR
    }

    /**
     * Recomputed on every read: keeps employees whose name or info contains the query, ignoring
     * case, so an empty query matches every employee.
     */
    val searchedEmployees get() = employees.filter {
        it.name.contains(other = searchQuery, ignoreCase = true) ||
        it.info.contains(other = searchQuery, ignoreCase = true)
    }

    companion object {
        fun default() = ParticipantListState(
            searchQuery = "",
            employees = listOf(),
            screen = Screen.INIT,
            canCreateGroupChat = false,
            pagerData = PagerData.default()
        )
    }
}
