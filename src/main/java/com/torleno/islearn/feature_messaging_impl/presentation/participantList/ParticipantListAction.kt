/*
 * User intents that the participant list store accepts, from paging and search to leaving the
 * screen; the objects carry no data, while the data classes carry the employee id, the search
 * query or the screen count.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.participantList

internal sealed interface ParticipantListAction {
    data class SelectEmployee(val employeeId: String) : ParticipantListAction

    object GetNextPage : ParticipantListAction

    object RetryGetNextPage : ParticipantListAction

    object Refresh : ParticipantListAction

    data class Search(val query: String) : ParticipantListAction

    object Back : ParticipantListAction

    /** Closes the list together with the screens opened from it, [screenCount] in all. */
    data class Close(val screenCount: Int) : ParticipantListAction

    object OpenGroupChatCreation : ParticipantListAction
}
